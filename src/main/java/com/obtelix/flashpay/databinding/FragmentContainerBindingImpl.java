/*
 * Concrete binding for the container fragment layout, with a ConstraintLayout root. The
 * constructor maps the tree into ten slots via the id table, passes nine views in the superclass's
 * parameter order and schedules one rebind. With no variables and no observed fields, its dirty
 * flag holds only the full-rebind bit, which executeBindings clears.
 */
package com.obtelix.flashpay.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obtelix.flashpay.R;

public class FragmentContainerBindingImpl extends FragmentContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public FragmentContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Ten slots: the root at 0 plus the nine ids numbered 1 to 9 in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments are alphabetical while slots follow layout order, e.g. rbMapScreen is slot 9
        // and rbQrScreen slot 8; the table and these casts must agree.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (android.widget.RadioButton) bindings[9]
                , (android.widget.RadioButton) bindings[8]
                , (android.widget.RadioGroup) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (androidx.viewpager2.widget.ViewPager2) bindings[6]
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
    // Each id maps to the slot the constructor casts, e.g. R.id.view_pager to 6, read as a
    // ViewPager2.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.balance, 2);
    sViewsWithIds.put(R.id.textViewBalance, 3);
    sViewsWithIds.put(R.id.bonus, 4);
    sViewsWithIds.put(R.id.textViewBonus, 5);
    sViewsWithIds.put(R.id.view_pager, 6);
    sViewsWithIds.put(R.id.rgScreens, 7);
    sViewsWithIds.put(R.id.rbQrScreen, 8);
    sViewsWithIds.put(R.id.rbMapScreen, 9);
  };
}
