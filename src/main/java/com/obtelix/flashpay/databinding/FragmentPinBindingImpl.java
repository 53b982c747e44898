/*
 * Concrete pin binding. A static table gives each of the layout's nine views an array slot. The
 * constructor has mapBindings fill that array from the inflated root and passes each slot, cast,
 * to the parent constructor. The included progress-bar binding is registered as a child, so
 * invalidation, pending checks, lifecycle owner and execution are all passed on to it. One long,
 * mDirtyFlags, read and written while synchronized on this, records whether a rebind is due.
 */
package com.obtelix.flashpay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obtelix.flashpay.BR;
import com.obtelix.flashpay.R;

public class FragmentPinBindingImpl extends FragmentPinBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root ConstraintLayout, 1 the included progress bar, 2 to 8 the
        // views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits under slot 0, the root, and its binding, inflated from
        // view_progress_bar, lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_progress_bar"},
            new int[] {1},
            new int[] {R.layout.view_progress_bar});
        // Each id maps to the slot the constructor casts; for example R.id.pin_1 goes to slot 4
        // and becomes pin1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_finger, 2);
        sViewsWithIds.put(R.id.keyboardView, 3);
        sViewsWithIds.put(R.id.pin_1, 4);
        sViewsWithIds.put(R.id.pin_2, 5);
        sViewsWithIds.put(R.id.pin_3, 6);
        sViewsWithIds.put(R.id.pin_4, 7);
        sViewsWithIds.put(R.id.textViewRecoveryCode, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, which onFieldChange uses for the included progress binding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.obtelix.flashpay.ui.custom.KeyboardView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.obtelix.flashpay.databinding.ViewProgressBarBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the included binding to this parent so it is rebound along with it.
        setContainedBinding(this.progressId);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the self-invalidate bit. Bit 0x1 belongs to field 0 changes,
                // and plain assignment drops the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        progressId.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (progressId.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as handled and the value is
        // ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressId.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only a whole-object notice (BR._all) on field 0 sets bit 0x1 and returns true.
                // Other cases return false and mark nothing.
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work, so a change arriving during
            // execution sets them again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(progressId);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
