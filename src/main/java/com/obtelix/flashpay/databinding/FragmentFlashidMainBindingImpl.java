/*
 * Implements FragmentFlashidMainBinding by finding each view in the inflated tree and tracking
 * whether the screen needs a rebind. The static tables map view ids and the included progress
 * layout to slots in the array that mapBindings fills, and the private constructor casts each slot
 * to its field type. The layout declares no variables, so the only binding work is passing rebinds
 * on to the included progress binding. That work is tracked in mDirtyFlags: bit 0x1 marks a change
 * reported by progress, and bit 0x2 marks a full invalidation.
 */
package com.obtelix.flashpay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentFlashidMainBindingImpl extends FragmentFlashidMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 16 is the size of the bindings array: slot 0 holds the root, slot 1 the include, and
        // slots 2 to 15 the views with ids. The same count must be passed to mapBindings in the
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // This records that the root, at slot 0, includes view_progress_bar, and that the
        // include's binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_progress_bar"},
            new int[] {1},
            new int[] {com.obtelix.flashpay.R.layout.view_progress_bar});
        // Each id maps to the slot where mapBindings stores that view. These slot numbers are the
        // indexes the private constructor reads, so moving an id here means moving its index there
        // too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.obtelix.flashpay.R.id.toolbar, 2);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.tv_profile, 3);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.linearLayout8, 4);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.avatar, 5);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.inputTextPhone, 6);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.editTextPhone, 7);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.textViewFlashId, 8);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.switchUseFlashId, 9);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.divider, 10);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.textInputValue, 11);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.editTextValue, 12);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.textViewDescriptionInfo, 13);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.textViewHowItWork, 14);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.textViewRemove, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The public entry point walks root once with mapBindings, filling a 16-slot array from the
     * tables above, then hands the array to the private constructor.
     */
    public FragmentFlashidMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentFlashidMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Field 0 is the progress binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (agency.tango.android.avatarview.views.AvatarView) bindings[5]
            , (android.view.View) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.obtelix.flashpay.databinding.ViewProgressBarBinding) bindings[1]
            , (android.widget.Switch) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root ConstraintLayout. Its layout tag is cleared, and setRootTag below
        // then stores this binding on root so later lookups for that view return it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This marks progress as contained by this binding, so rebind requests from progress are
        // routed up to this binding.
        setContainedBinding(this.progress);
        setRootTag(root);
        // This leaves a full rebind pending, so the first scheduled pass or executePendingBindings
        // runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: a full invalidation replaces any single progress bit.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so a full rebind also reruns its bindings.
        progress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This is read outside the lock, because synchronized(this) guards only this binding's own
        // flags.
        if (progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is ignored, yet it is still reported as
        // set.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so both bindings share one lifecycle.
        progress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgress((com.obtelix.flashpay.databinding.ViewProgressBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * This sets bit 0x1 and returns true, which makes ViewDataBinding schedule a rebind. A change
     * to any single property id returns false and is ignored.
     */
    private boolean onChangeProgress(com.obtelix.flashpay.databinding.ViewProgressBarBinding ProgressObj, int fieldId) {
        // field id 0 means all properties of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the work starts. A change that arrives
            // during the rebind then sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // This runs the include's pending bindings now, inside this pass.
        executeBindingsOn(progress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): null
    flag mapping end*/
}
