/*
 * Wires the view tree of the fragment_manual_wash layout to typed fields. mapBindings walks the
 * root once and fills an 11-slot array, and the constructor casts each slot into the fields of
 * FragmentManualWashBinding. The included progress layout becomes a child binding. No expressions
 * are bound here, so mDirtyFlags only records whether a pass is due. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this object and then on
 * purchaseProgress, which keeps the two in step.
 */
package com.obtelix.flashpay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obtelix.flashpay.BR;
import com.obtelix.flashpay.R;

public class FragmentManualWashBindingImpl extends FragmentManualWashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: index 0 is the root, index 1 the included binding, and indexes 2 to 10 the
        // views listed in sViewsWithIds. The constructor passes the same count to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The root at index 0 holds one include of view_purchase_progress. mapBindings stores the
        // binding it creates for that include at index 1, which is why bindings[1] is cast to
        // ViewPurchaseProgressBinding.
        sIncludes.setIncludes(0, 
            new String[] {"view_purchase_progress"},
            new int[] {1},
            new int[] {R.layout.view_purchase_progress});
        // Maps each view id to its array slot. A view found in the tree with one of these ids is
        // stored at that index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonId, 2);
        sViewsWithIds.put(R.id.edAmount, 3);
        sViewsWithIds.put(R.id.frameId, 4);
        sViewsWithIds.put(R.id.template1, 5);
        sViewsWithIds.put(R.id.template2, 6);
        sViewsWithIds.put(R.id.template3, 7);
        sViewsWithIds.put(R.id.textViewAvailable, 8);
        sViewsWithIds.put(R.id.textViewTitle, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentManualWashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentManualWashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: slot 0, used by onFieldChange for the
        // included binding. Arguments follow the superclass parameter order, not slot order, so
        // purchaseProgress (slot 1) sits between frameId (slot 4) and template1 (slot 5).
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (com.obtelix.flashpay.ui.custom.PrefixSuffixEditText) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (com.obtelix.flashpay.databinding.ViewPurchaseProgressBinding) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once mapBindings has filled the slots, the root view's plain tag is cleared.
        this.mboundView0.setTag(null);
        // Makes this binding the container of purchaseProgress. Its rebind requests then go to
        // this binding and run inside this binding's executeBindings.
        setContainedBinding(this.purchaseProgress);
        setRootTag(root);
        // Schedules the first pass for this binding and the included one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation. Bit 0x1 is set only by onFieldChange, when
                // the included binding reports a change.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so a full rebind also refreshes the included progress layout.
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
        // Pending work in the included binding also counts, so this returns false only when both
        // levels are clean.
        if (purchaseProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every variable id as accepted, so calling setVariable never
        // changes what the views show.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the included layout observes against the same lifecycle
        // as this one.
        purchaseProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // BR._all means the child reported that everything changed. That sets bit 0x1 and
                // returns true, which requests a rebind. Other field ids, or any local field other
                // than 0, return false.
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
            // Flags are cleared before the child runs. A change reported while the child binds
            // therefore sets a fresh bit instead of being wiped out.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work in this pass, since its rebind requests are
        // routed to this container.
        executeBindingsOn(purchaseProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
