/*
 * Holds typed references to the views of the activity_purchase_non_freeze layout, including
 * editable amount and volume fields and one nested ViewProgressBarBinding for an included layout.
 * The abstract class only stores the views. Its static inflate and bind factories pass
 * R.layout.activity_purchase_non_freeze to ViewDataBinding, which returns the concrete subclass,
 * ActivityPurchaseNonFreezeBindingImpl in this document. The non-deprecated overloads use
 * DataBindingUtil.getDefaultComponent().
 */
package com.obtelix.flashpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtelix.flashpay.R;
import com.obtelix.flashpay.ui.custom.PrefixSuffixEditText;

public abstract class ActivityPurchaseNonFreezeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout buttonPurchase;

  @NonNull
  public final PrefixSuffixEditText editTextAmount;

  @NonNull
  public final PrefixSuffixEditText editTextVolume;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  /**
   * Binding of an included layout rather than a single view; the Impl class observes it as local
   * field 0.
   */
  @NonNull
  public final ViewProgressBarBinding progress;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textViewFuelName;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View view3;

  @NonNull
  public final ConstraintLayout viewTypeFuel;

  /**
   * Subclasses must pass views in this exact order. The Impl class passes a _localFieldCount of 1,
   * for the single nested binding.
   */
  protected ActivityPurchaseNonFreezeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout buttonPurchase, PrefixSuffixEditText editTextAmount,
      PrefixSuffixEditText editTextVolume, ImageView imageView8, ImageView imageView9,
      ViewProgressBarBinding progress, ScrollView scrollView2, TextView textView16,
      TextView textView24, TextView textViewFuelName, TextView textViewPrice, Toolbar toolbar,
      View view3, ConstraintLayout viewTypeFuel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPurchase = buttonPurchase;
    this.editTextAmount = editTextAmount;
    this.editTextVolume = editTextVolume;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.progress = progress;
    this.scrollView2 = scrollView2;
    this.textView16 = textView16;
    this.textView24 = textView24;
    this.textViewFuelName = textViewFuelName;
    this.textViewPrice = textViewPrice;
    this.toolbar = toolbar;
    this.view3 = view3;
    this.viewTypeFuel = viewTypeFuel;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; otherwise root, if given, only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityPurchaseNonFreezeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseNonFreezeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_purchase_non_freeze and returns its binding cast to this type.
    return ViewDataBinding.<ActivityPurchaseNonFreezeBinding>inflateInternal(inflater, R.layout.activity_purchase_non_freeze, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, through the component overload below.
   */
  @NonNull
  public static ActivityPurchaseNonFreezeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseNonFreezeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPurchaseNonFreezeBinding>inflateInternal(inflater, R.layout.activity_purchase_non_freeze, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityPurchaseNonFreezeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPurchaseNonFreezeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the base class builds the binding class registered for that layout.
    return (ActivityPurchaseNonFreezeBinding)bind(component, view, R.layout.activity_purchase_non_freeze);
  }
}
