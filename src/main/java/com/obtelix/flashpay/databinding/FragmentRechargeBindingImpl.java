/*
 * Fills the recharge binding from an inflated hierarchy and keeps track of whether anything needs
 * rebinding. A static table maps view ids and the included progress-bar layout to slots in an
 * array, and mapBindings fills that array once in the public constructor. The private constructor
 * casts each slot into a field, registers the nested binding and marks everything dirty. After
 * that, invalidateAll, onFieldChange and executeBindings share the mDirtyFlags bitmask under the
 * object's lock, and each step also passes through to the progress binding.
 */
package com.obtelix.flashpay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentRechargeBindingImpl extends FragmentRechargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: slot 0 is the root, slot 1 the included layout and slots 2 to 9 the
        // id-bearing views.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits inside the view in slot 0 and its binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_progress_bar"},
            new int[] {1},
            new int[] {com.obtelix.flashpay.R.layout.view_progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.obtelix.flashpay.R.id.toolbar, 2);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.textViewBalance, 3);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.cardView_enter_balance, 4);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.editTextBalance, 5);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.textView30, 6);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.textViewBankCard, 7);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.buttonRecharge, 8);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.recyclerView, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array of the same size as the slot count, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the progress binding, so its changes arrive in onFieldChange with
        // localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.obtelix.flashpay.ui.custom.PrefixSuffixEditText) bindings[5]
            , (com.obtelix.flashpay.databinding.ViewProgressBarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag so it no longer reads as an unbound data-binding view.
        this.mboundView0.setTag(null);
        // Registers the progress binding as a child so it is rebound along with this one.
        setContainedBinding(this.progress);
        setRootTag(root);
        // Sets the first dirty state and schedules a pass, so the views are bound without any
        // further call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) stands for invalidating everything; any flag already set, such as
                // 0x1, is dropped by the plain assignment.
                mDirtyFlags = 0x2L;
        }
        // The included layout keeps its own flags, so it has to be invalidated separately.
        progress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags first, then falls back to the nested binding's
            // pending state.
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
        // Passes the owner on so observers inside the included layout follow the same lifecycle.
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
    private boolean onChangeProgress(ViewProgressBarBinding Progress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Adds flag 0; after invalidateAll this gives 0x2 | 0x1 = 0x3, which stays
                        // set until executeBindings clears it.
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
            // Clears the flags under the lock before binding, so a change that arrives during the
            // pass sets flags again and schedules another pass.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so the only work is running the nested
        // binding's pending pass.
        executeBindingsOn(progress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): null
    flag mapping end*/
}
