/*
 * Binds fragment_auto_wash by having mapBindings fill a twelve-slot array: slot 0 is the root
 * ConstraintLayout, slot 1 the included view_purchase_progress binding, and slots 2 to 11 the
 * views with ids. The private constructor casts each slot to its field. The included binding is
 * the only observed local field, with id 0; a change there sets dirty bit 0x1, and invalidateAll
 * sets 0x2. Invalidation, pending checks, the lifecycle owner and execution are each passed on to
 * the included binding.
 */
package com.obtelix.flashpay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obtelix.flashpay.BR;
import com.obtelix.flashpay.R;

public class FragmentAutoWashBindingImpl extends FragmentAutoWashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the twelve slots; the include named view_purchase_progress sits directly under
        // slot 0, lands in slot 1 and is inflated from R.layout.view_purchase_progress.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"view_purchase_progress"},
            new int[] {1},
            new int[] {R.layout.view_purchase_progress});
        sViewsWithIds = new SparseIntArray();
        // Ids start at 2 because slot 1 is the include; each number must match the index cast in
        // the private constructor.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.textViewTitle, 3);
        sViewsWithIds.put(R.id.textViewChooseProgram, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.textViewDescription, 6);
        // Slot 7 is the view passed to the parent as the layout2 field.
        sViewsWithIds.put(R.id.layout, 7);
        sViewsWithIds.put(R.id.textViewTotalPriceDescription, 8);
        sViewsWithIds.put(R.id.textViewTotalPrice, 9);
        sViewsWithIds.put(R.id.frameId, 10);
        sViewsWithIds.put(R.id.buttonId, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAutoWashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root, the include and ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAutoWashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the included binding.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (com.obtelix.flashpay.databinding.ViewPurchaseProgressBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of purchaseProgress, so the child's rebind requests are
        // routed through here.
        setContainedBinding(this.purchaseProgress);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; the child is invalidated right after so its
                // own bindings rerun too.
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
        // Reports pending work in either this binding or the included one.
        if (purchaseProgress.hasPendingBindings()) {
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
        // Passed on so the included binding uses the same lifecycle owner.
        purchaseProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Local field 0 is purchaseProgress; other ids return false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangePurchaseProgress((ViewPurchaseProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePurchaseProgress(ViewPurchaseProgressBinding PurchaseProgress, int fieldId) {
        // Only BR._all sets bit 0x1; a change to a single child property is ignored here.
        if (fieldId == BR._all) {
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
            // Cleared before the child runs, so a change reported during that run sets the flags
            // again for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings as part of this pass.
        executeBindingsOn(purchaseProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): purchaseProgress
    flag mapping end*/
}
