/*
 * Holds typed references to the views of the activity_purchase_gas layout as public final fields,
 * so callers reach views without looking them up by id. Most fields are plain widgets.
 * layoutOrder, layoutTicker and purchaseProgress are nested bindings for included layouts. The
 * class is abstract: the static inflate and bind factories send the layout id to ViewDataBinding,
 * which hands back the concrete subclass, ActivityPurchaseGasBindingImpl in this document. That
 * subclass fills every field through the protected constructor. The non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent() as the binding component.
 */
package com.obtelix.flashpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obtelix.flashpay.R;
import com.obtelix.flashpay.ui.custom.PrefixSuffixEditText;

public abstract class ActivityPurchaseGasBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView buttonChangeCar;

  @NonNull
  public final Button buttonFullTank;

  @NonNull
  public final FrameLayout buttonPurchase;

  @NonNull
  public final LinearLayout changeCar;

  @NonNull
  public final PrefixSuffixEditText edAmount;

  @NonNull
  public final PrefixSuffixEditText edVolume;

  @NonNull
  public final AppCompatImageView imageView8;

  @NonNull
  public final AppCompatImageView imageView9;

  /**
   * Nested binding for an included layout, not a single view; the Impl class registers it as
   * contained so its rebinds and lifecycle follow this binding.
   */
  @NonNull
  public final ViewGasStepColumnBinding layoutOrder;

  @NonNull
  public final TickersViewBinding layoutTicker;

  @NonNull
  public final LinearLayoutCompat llBonuses;

  @NonNull
  public final LinearLayout llPriceKeyboard;

  @NonNull
  public final ConstraintLayout orderStepConfirmView;

  @NonNull
  public final ViewPurchaseProgressBinding purchaseProgress;

  @NonNull
  public final RecyclerView recyclerViewAuto;

  /**
   * sUseBonuses and userBonuses are two distinct Switch views with their own ids; check which one
   * the screen logic reads before changing either.
   */
  @NonNull
  public final Switch sUseBonuses;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final Button template1;

  @NonNull
  public final Button template2;

  @NonNull
  public final Button template3;

  @NonNull
  public final AppCompatTextView textView16;

  @NonNull
  public final AppCompatTextView textView24;

  @NonNull
  public final AppCompatTextView textView32;

  @NonNull
  public final AppCompatTextView textViewColumnName;

  @NonNull
  public final AppCompatTextView textViewDefaultCar;

  @NonNull
  public final AppCompatTextView textViewFuelName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvBonuses;

  @NonNull
  public final Switch userBonuses;

  @NonNull
  public final View view3;

  @NonNull
  public final View view5;

  @NonNull
  public final LinearLayout yourCar;

  /**
   * Only subclasses call this, passing views in exactly this parameter order. _localFieldCount is
   * the number of observable slots the subclass tracks; the Impl class passes 3, one for each
   * nested binding.
   */
  protected ActivityPurchaseGasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView buttonChangeCar, Button buttonFullTank, FrameLayout buttonPurchase,
      LinearLayout changeCar, PrefixSuffixEditText edAmount, PrefixSuffixEditText edVolume,
      AppCompatImageView imageView8, AppCompatImageView imageView9,
      ViewGasStepColumnBinding layoutOrder, TickersViewBinding layoutTicker,
      LinearLayoutCompat llBonuses, LinearLayout llPriceKeyboard,
      ConstraintLayout orderStepConfirmView, ViewPurchaseProgressBinding purchaseProgress,
      RecyclerView recyclerViewAuto, Switch sUseBonuses, ScrollView scrollView2, Button template1,
      Button template2, Button template3, AppCompatTextView textView16, AppCompatTextView textView24,
      AppCompatTextView textView32, AppCompatTextView textViewColumnName,
      AppCompatTextView textViewDefaultCar, AppCompatTextView textViewFuelName, Toolbar toolbar,
      AppCompatTextView tvBonuses, Switch userBonuses, View view3, View view5,
      LinearLayout yourCar) {
    // Java requires the base ViewDataBinding to be set up before the fields are assigned; it
    // stores the root and the component.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonChangeCar = buttonChangeCar;
    this.buttonFullTank = buttonFullTank;
    this.buttonPurchase = buttonPurchase;
    this.changeCar = changeCar;
    this.edAmount = edAmount;
    this.edVolume = edVolume;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.layoutOrder = layoutOrder;
    this.layoutTicker = layoutTicker;
    this.llBonuses = llBonuses;
    this.llPriceKeyboard = llPriceKeyboard;
    this.orderStepConfirmView = orderStepConfirmView;
    this.purchaseProgress = purchaseProgress;
    this.recyclerViewAuto = recyclerViewAuto;
    this.sUseBonuses = sUseBonuses;
    this.scrollView2 = scrollView2;
    this.template1 = template1;
    this.template2 = template2;
    this.template3 = template3;
    this.textView16 = textView16;
    this.textView24 = textView24;
    this.textView32 = textView32;
    this.textViewColumnName = textViewColumnName;
    this.textViewDefaultCar = textViewDefaultCar;
    this.textViewFuelName = textViewFuelName;
    this.toolbar = toolbar;
    this.tvBonuses = tvBonuses;
    this.userBonuses = userBonuses;
    this.view3 = view3;
    this.view5 = view5;
    this.yourCar = yourCar;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root only supplies
   * layout parameters for the layout's top view.
   */
  @NonNull
  public static ActivityPurchaseGasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseGasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_purchase_gas and returns the binding created for
    // it, cast to this type.
    return ViewDataBinding.<ActivityPurchaseGasBinding>inflateInternal(inflater, R.layout.activity_purchase_gas, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the top view's XML layout parameters are not resolved against a
   * container; this form suits setContentView-style use.
   */
  @NonNull
  public static ActivityPurchaseGasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseGasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation path as the four-argument form, fixed to a null parent and no attaching.
    return ViewDataBinding.<ActivityPurchaseGasBinding>inflateInternal(inflater, R.layout.activity_purchase_gas, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, without inflating it again.
   */
  public static ActivityPurchaseGasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPurchaseGasBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class pick the binding class for this layout; the result is cast
    // to the abstract type.
    return (ActivityPurchaseGasBinding)bind(component, view, R.layout.activity_purchase_gas);
  }
}
