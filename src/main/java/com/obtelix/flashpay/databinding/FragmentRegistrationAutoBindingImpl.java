/*
 * Connects the vehicle registration layout's views to their binding fields and tracks what is
 * stale. A static table gives each id-bearing view and the included progress layout a fixed slot,
 * and the public constructor fills those slots in a single mapBindings pass. The private
 * constructor then casts the slots into fields, registers the nested binding and marks everything
 * dirty. From then on, invalidation, change callbacks and execution all read or write mDirtyFlags
 * under this object's lock and forward the same step to the progress binding.
 */
package com.obtelix.flashpay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentRegistrationAutoBindingImpl extends FragmentRegistrationAutoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 for the root, 1 for the include and 2 to 10 for the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The progress-bar include is a child of the slot 0 view, and its binding goes into slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_progress_bar"},
            new int[] {1},
            new int[] {com.obtelix.flashpay.R.layout.view_progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.obtelix.flashpay.R.id.toolbar, 2);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.linearLayout4, 3);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.textInputBrand, 4);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.textViewBrand, 5);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.textInputModel, 6);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.textViewModel, 7);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.editTextFuelConsumption, 8);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.editTextTankVolume, 9);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.buttonDone, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRegistrationAutoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count here has to match the one given to IncludedLayouts, or slots end up out
        // of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRegistrationAutoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts follows the parameter order of the parent constructor, not the
        // slot numbers; for example, slot 10 supplies buttonDone first.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (com.obtelix.flashpay.databinding.ViewProgressBarBinding) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout tag from the root so it is treated as already bound.
        this.mboundView0.setTag(null);
        // Registers progress as a child binding so its refreshes follow this one's.
        setContainedBinding(this.progress);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass straight away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so afterwards only the invalidate-all flag 0x2 remains.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated on its own, since it keeps its own flags.
        progress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that writes them, then asks the nested binding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so LiveData observed within the progress layout follows this
        // fragment's lifecycle.
        progress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one declared, matching the count of 1 passed to the parent
        // constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeProgress((com.obtelix.flashpay.databinding.ViewProgressBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgress(ViewProgressBarBinding Progress, int fieldId) {
        // Only field id 0 from the nested binding counts as a change; any other id returns false
        // and leaves the flags untouched.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets flag 0, the progress bit; combined with an earlier invalidateAll
                        // the flags read 0x3.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all flags before binding, so a change that lands mid-pass triggers another
            // one.
            mDirtyFlags = 0;
        }
        // With no expressions of its own, the pass only runs any pending bindings in the included
        // progress layout.
        executeBindingsOn(progress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): null
    flag mapping end*/
}
