/*
 * Concrete binding for the create-PIN layout. It maps the inflated tree into an 8-slot array,
 * passes the seven id-tagged views to the base constructor, and keeps the root ConstraintLayout in
 * a private field. No variables or observables exist, so one dirty bit drives the rebind cycle.
 * invalidateAll sets the bit and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package com.obtelix.flashpay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obtelix.flashpay.R;

public class FragmentCreatePinBindingImpl extends FragmentCreatePinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, and ids take slots 1 to 7. That is why mapBindings below is asked
        // for 8 slots, the largest slot plus one.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.descriptionNewPassword, 2);
        sViewsWithIds.put(R.id.pin_entry, 3);
        sViewsWithIds.put(R.id.buttonSave, 4);
        sViewsWithIds.put(R.id.keyboardViewPin, 5);
        sViewsWithIds.put(R.id.keyboardViewPinAgain, 6);
        sViewsWithIds.put(R.id.descriptionPinAgain, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts at -1 so all bits count as pending until invalidateAll in the constructor sets only
     * bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentCreatePinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCreatePinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. buttonSave comes first
        // but reads slot 4. Likewise R.id.pin_entry was put at 3, so bindings[3] is cast to
        // MyPinEntryView.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.obtelix.flashpay.ui.custom.KeyboardView) bindings[5]
            , (com.obtelix.flashpay.ui.custom.KeyboardView) bindings[6]
            , (com.obtelix.flashpay.ui.custom.MyPinEntryView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping has used it, before setRootTag stores this binding
        // on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, which only resets the flag set just above.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 inside the lock lets hasPendingBindings see a consistent value from
            // another thread.
            mDirtyFlags = 0;
        }
    }
}
