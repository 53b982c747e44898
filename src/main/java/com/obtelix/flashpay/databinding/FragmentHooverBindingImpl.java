/*
 * Fills FragmentHooverBinding's fields from the fragment_hoover tree and forwards every binding
 * step to the included purchase-progress binding. mapBindings fills a 7-slot array: the root
 * ConstraintLayout in slot 0, the view_purchase_progress include in slot 1, and the five views
 * with ids in slots 2 to 6. The private constructor casts those slots into the base constructor.
 * Because no variables are declared, invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings act only on mDirtyFlags and on purchaseProgress.
 */
package com.obtelix.flashpay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obtelix.flashpay.BR;
import com.obtelix.flashpay.R;

public class FragmentHooverBindingImpl extends FragmentHooverBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count of 7 is the root plus one include plus five views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_purchase_progress"},
            new int[] {1},
            new int[] {R.layout.view_purchase_progress});
        // Indexes must line up with the casts in the private constructor. Slot 1 is taken by the
        // include, so the ids start at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnHooverAccept, 2);
        sViewsWithIds.put(R.id.btnHooverFiveMinutes, 3);
        sViewsWithIds.put(R.id.btnHooverOneMinute, 4);
        sViewsWithIds.put(R.id.btnHooverThreeMinutes, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHooverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHooverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // purchaseProgress is read from slot 1 even though it is the fifth view argument.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (com.obtelix.flashpay.databinding.ViewPurchaseProgressBinding) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers purchaseProgress as a child so its rebinds run through this binding.
        setContainedBinding(this.purchaseProgress);
        setRootTag(root);
        // Leaves both this binding and purchaseProgress dirty with a rebind requested.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2, dropping any earlier 0x1 bit, and invalidates the child before
     * requestRebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        purchaseProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (purchaseProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts any id and ignores the value, as the layout has no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        purchaseProgress.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns true only for slot 0 with BR._all, after setting bit 0x1, and that true makes the
     * base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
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

    /**
     * Clears the flags first, so a change raised while purchaseProgress rebinds sets a new bit for
     * a later pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(purchaseProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
