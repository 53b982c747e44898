/*
 * Concrete binding for activity_purchase_non_freeze, a layout with no variables. mapBindings uses
 * the static tables to fill 15 slots. Slot 0 is the root ConstraintLayout and slot 1 the included
 * progress bar binding, while slots 2–14 hold views found by id. The constructor casts the slots
 * into the superclass fields and registers the nested binding. The dirty flags track only that
 * nested binding (bit 0) and the invalidateAll marker (bit 1), so each binding pass just forwards
 * to progress.
 */
package com.obtelix.flashpay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityPurchaseNonFreezeBindingImpl extends ActivityPurchaseNonFreezeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots in all, shared between the include and the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The root in slot 0 contains the view_progress_bar include, which lands in slot 1 and
        // becomes the progress field.
        sIncludes.setIncludes(0, 
            new String[] {"view_progress_bar"},
            new int[] {1},
            new int[] {com.obtelix.flashpay.R.layout.view_progress_bar});
        // Maps each id to a slot. For example, R.id.editTextAmount goes to slot 10, and the
        // constructor casts bindings[10] to PrefixSuffixEditText. The id view_type_fuel maps to
        // the viewTypeFuel field through slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.obtelix.flashpay.R.id.toolbar, 2);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.scrollView2, 3);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.view_type_fuel, 4);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.imageView8, 5);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.textView24, 6);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.textView16, 7);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.textViewFuelName, 8);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.textViewPrice, 9);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.editTextAmount, 10);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.imageView9, 11);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.editTextVolume, 12);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.view3, 13);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.buttonPurchase, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPurchaseNonFreezeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills all 15 slots before the private
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPurchaseNonFreezeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single case in onFieldChange. The cast indices
        // must match the slot numbers in the static tables.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[14]
            , (com.obtelix.flashpay.ui.custom.PrefixSuffixEditText) bindings[10]
            , (com.obtelix.flashpay.ui.custom.PrefixSuffixEditText) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (com.obtelix.flashpay.databinding.ViewProgressBarBinding) bindings[1]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used to find the root during mapping.
        this.mboundView0.setTag(null);
        // Marks progress as contained so that its rebind requests go through this binding.
        setContainedBinding(this.progress);
        setRootTag(root);
        // Starts a first pass so that the included progress layout is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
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
        if (progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
    private boolean onChangeProgress(com.obtelix.flashpay.databinding.ViewProgressBarBinding Progress, int fieldId) {
        // A change with fieldId 0 sets bit 0x1 and returns true to trigger a rebind; other field
        // ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(progress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): null
    flag mapping end*/
}
