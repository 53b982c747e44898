/*
 * Concrete binding for the car wash main layout, with a ConstraintLayout root. The constructor
 * maps the tree into fifteen slots via the id table, passes fourteen views in the superclass's
 * parameter order and schedules one rebind. With no variables and no observed fields, it keeps a
 * single dirty bit that executeBindings clears.
 */
package com.obtelix.flashpay.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obtelix.flashpay.R;

public class FragmentCarWashMainBindingImpl extends FragmentCarWashMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public FragmentCarWashMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Fifteen slots: the root at 0 plus the fourteen ids numbered 1 to 14 in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentCarWashMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots follow layout order but arguments are alphabetical, so indexes jump:
        // layoutAutoWash is slot 6, layoutHoover 12 and layoutManualWash 9. The table, the slot
        // count and these casts must agree.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[4]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[10]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.view.View) bindings[5]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with bit 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so any id is reported as set and the value is
        // ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate; clearing the flag is the whole bind.
            mDirtyFlags = 0;
        }
    }

  static {
    // The layout includes no other layouts.
    sIncludes = null;

    sViewsWithIds = new android.util.SparseIntArray();
    // Each id maps to the slot the constructor casts, e.g. R.id.buttonRoute to 4, read as a
    // FrameLayout.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.textViewDistance, 2);
    sViewsWithIds.put(R.id.textViewAddress, 3);
    sViewsWithIds.put(R.id.buttonRoute, 4);
    sViewsWithIds.put(R.id.view, 5);
    sViewsWithIds.put(R.id.layoutAutoWash, 6);
    sViewsWithIds.put(R.id.textViewAutoWash, 7);
    sViewsWithIds.put(R.id.recyclerViewAutoWash, 8);
    sViewsWithIds.put(R.id.layoutManualWash, 9);
    sViewsWithIds.put(R.id.textViewManualWash, 10);
    sViewsWithIds.put(R.id.recyclerViewManualWash, 11);
    sViewsWithIds.put(R.id.layoutHoover, 12);
    sViewsWithIds.put(R.id.textViewHoover, 13);
    sViewsWithIds.put(R.id.recyclerViewHoover, 14);
  };
}
