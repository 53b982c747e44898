/*
 * Concrete binding for view_check. It resolves all views in a single tree walk and keeps the
 * NestedScrollView root separately as mboundView0, since the parent declares no field for it. The
 * layout has no variables or expressions, so the invalidateAll, requestRebind and executeBindings
 * cycle only sets and clears one bit.
 */
package com.obtelix.flashpay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obtelix.flashpay.R;

public class ViewCheckBindingImpl extends ViewCheckBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 16 hold the views with ids, in the order they are put here. Slot 0 is reserved
    // for the root, which gives the array size of 17 used below.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.imageView3, 1);
    sViewsWithIds.put(R.id.textView35, 2);
    sViewsWithIds.put(R.id.cardView4, 3);
    sViewsWithIds.put(R.id.ll, 4);
    sViewsWithIds.put(R.id.textViewDate, 5);
    sViewsWithIds.put(R.id.textViewName, 6);
    sViewsWithIds.put(R.id.textViewAddress, 7);
    sViewsWithIds.put(R.id.textViewColumnDescription, 8);
    sViewsWithIds.put(R.id.textViewColumn, 9);
    sViewsWithIds.put(R.id.textViewFuelDescription, 10);
    sViewsWithIds.put(R.id.textViewFuel, 11);
    sViewsWithIds.put(R.id.textViewPrice, 12);
    sViewsWithIds.put(R.id.textViewVolumeDescription, 13);
    sViewsWithIds.put(R.id.textViewVolume, 14);
    sViewsWithIds.put(R.id.textViewFullAmount, 15);
    sViewsWithIds.put(R.id.buttonDone, 16);
  }
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  public ViewCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A listed view absent from the tree leaves null in its slot, and the matching field is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ViewCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to its declared type and passed in the parent's alphabetical order. For
    // example, slot 16 (buttonDone) comes first and slot 13 (textViewVolumeDescription) comes
    // last.
    super(bindingComponent, root, 0
      , (android.widget.Button) bindings[16]
      , (androidx.cardview.widget.CardView) bindings[3]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[13]
      );
    // Slot 0 is the root, so a root that is not a NestedScrollView throws ClassCastException here.
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    // The root's tag is cleared before setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending. requestRebind schedules executeBindings, which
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
    // Accepts any variable id and ignores the value, since nothing in the layout reads a variable.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing under the same lock as invalidateAll and hasPendingBindings keeps the flag
      // consistent across threads.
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
