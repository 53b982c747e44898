/*
 * Implements FragmentFlashidRegSuccessBinding for a layout with no variables, no includes and no
 * observed fields. mapBindings walks the tree once, putting the root in slot 0 and each view with
 * an id in the slot listed in sViewsWithIds. The private constructor then casts those slots into
 * the fields. mDirtyFlags uses a single bit: invalidateAll sets it, and executeBindings clears it
 * without updating any view.
 */
package com.obtelix.flashpay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentFlashidRegSuccessBindingImpl extends FragmentFlashidRegSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This is null because no other layout is included, so every slot holds a plain view.
        sIncludes = null;
        // The ids fill slots 1 to 5. With the root at slot 0, the array needs 6 entries, the count
        // given to mapBindings below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.obtelix.flashpay.R.id.toolbar, 1);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.button6, 2);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.textView59, 3);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.textView60, 4);
        sViewsWithIds.put(com.obtelix.flashpay.R.id.imageView10, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFlashidRegSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFlashidRegSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This binding has 0 local fields, which matches onFieldChange returning false for any id.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // This clears the root's layout tag. setRootTag then stores this binding on root, so later
        // lookups for that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This leaves bit 0x1 set, so the first rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit stands for the whole binding being dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is ignored yet reported as set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This only resets the flag so that hasPendingBindings returns false; there is nothing
            // to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
