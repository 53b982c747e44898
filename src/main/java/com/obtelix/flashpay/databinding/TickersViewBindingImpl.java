/*
 * Concrete binding for tickers_view. It walks the inflated tree once, fills the parent's view
 * fields from the resulting array, and then tracks a single dirty bit. The layout declares no
 * variables or expressions, so setVariable accepts everything and executeBindings only clears the
 * flag.
 */
package com.obtelix.flashpay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obtelix.flashpay.R;

public class TickersViewBindingImpl extends TickersViewBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, which
    // is why mapBindings is given a size of 6 for five ids.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.linearLayout7, 1);
    sViewsWithIds.put(R.id.ticker, 2);
    sViewsWithIds.put(R.id.ffasd, 3);
    sViewsWithIds.put(R.id.ticker_money, 4);
    sViewsWithIds.put(R.id.buttonCancel, 5);
  }

  public TickersViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns an array indexed by those slots. A listed view absent from the tree
    // leaves a null slot, and the matching final field is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private TickersViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means there are no observable fields to watch. Slot 0, the root, is cast to
    // ConstraintLayout and stored as holderTicker.
    super(bindingComponent, root, 0
      , (android.widget.FrameLayout) bindings[5]
      , (android.widget.LinearLayout) bindings[3]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.LinearLayout) bindings[1]
      , (com.robinhood.ticker.TickerView) bindings[2]
      , (com.robinhood.ticker.TickerView) bindings[4]
      );
    // holderTicker is the root itself, so its tag is cleared before setRootTag stores this binding
    // on the root view.
    this.holderTicker.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending work. requestRebind schedules executeBindings, which
        // clears it.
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
    boolean variableSet = true;
      // Returns true for any id, including ids the layout does not declare.
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is written to views because the layout has no bound expressions. Clearing the flag
      // makes hasPendingBindings report false.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
