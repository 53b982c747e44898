/*
 * Implements FragmentFlashidPreviewBinding by finding each view in the inflated tree and tracking
 * whether it needs a rebind. The static tables assign slot 1 to the included progress layout and
 * slots 2 to 5 to the views with ids. mapBindings fills a 6-entry array, and the private
 * constructor casts each slot into its field. The layout has no variables, so the only binding
 * work is passing rebinds on to progress. mDirtyFlags tracks that work, with bit 0x1 for a change
 * reported by progress and bit 0x2 for a full invalidation.
 */
package com.obtelix.flashpay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentFlashidPreviewBindingImpl extends FragmentFlashidPreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 6 covers the root in slot 0, the include in slot 1 and four views with ids. The same
        // count goes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_progress_bar"},
            new int[] {1},
            new int[] {com.obtelix.flashpay.R.layout.view_progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.obtelix.flashpay.R.id.toolbar, 2);
        // Each id's slot is the index the private constructor reads back, so the two must change
        // together.
        sViewsWithIds.put(com.obtelix.flashpay.R.id.previewImage, 3);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.control, 4);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.picture, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFlashidPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFlashidPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field: the progress binding at id 0, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.obtelix.flashpay.databinding.ViewProgressBarBinding) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This makes progress route its rebind requests to this binding instead of scheduling its
        // own.
        setContainedBinding(this.progress);
        setRootTag(root);
        // This leaves 0x2 set and progress invalidated, so the first pass rebinds both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: a full invalidation replaces a pending progress bit.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so a full rebind here also reruns its bindings.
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
        // This is read outside the lock, because only this binding's own flags are guarded by
        // synchronized(this).
        if (progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; any id is ignored but still reported as accepted.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both bindings share one lifecycle owner.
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
     * This sets bit 0x1 and returns true, so ViewDataBinding schedules a rebind. A specific
     * property id returns false.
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
            // The flags are cleared before the work, so a change that arrives mid-rebind sets a
            // new bit and is picked up on the next pass.
            mDirtyFlags = 0;
        }
        // This runs progress's pending bindings now, inside this pass.
        executeBindingsOn(progress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): null
    flag mapping end*/
}
