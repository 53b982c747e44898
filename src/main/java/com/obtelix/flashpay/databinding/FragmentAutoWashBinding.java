/*
 * Holds typed references to the views of the fragment_auto_wash layout: a toolbar, a RecyclerView,
 * a button, a FrameLayout, a LinearLayout and five text views. The included purchase progress
 * layout is exposed as a nested ViewPurchaseProgressBinding. The static inflate and bind methods
 * inflate that layout or wrap an existing tree. The data binding library resolves the layout id to
 * the concrete subclass, which supplies every field through the protected constructor.
 */
package com.obtelix.flashpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obtelix.flashpay.R;

public abstract class FragmentAutoWashBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonId;

  @NonNull
  public final FrameLayout frameId;

  /**
   * Filled from the view with id R.id.layout, so the field name differs from the id used in the
   * layout.
   */
  @NonNull
  public final LinearLayout layout2;

  /**
   * Nested binding for the include; its views are reached through its own fields and its root
   * through getRoot().
   */
  @NonNull
  public final ViewPurchaseProgressBinding purchaseProgress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewChooseProgram;

  /**
   * Typed as AppCompatTextView, so the layout must declare that class or a subclass for this id,
   * or the cast in the subclass fails.
   */
  @NonNull
  public final AppCompatTextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewTotalPrice;

  @NonNull
  public final TextView textViewTotalPriceDescription;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Fields are set once from views the subclass already located; it passes 1 as _localFieldCount
   * because it observes purchaseProgress.
   */
  protected FragmentAutoWashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonId, FrameLayout frameId, LinearLayout layout2,
      ViewPurchaseProgressBinding purchaseProgress, RecyclerView recyclerView,
      TextView textViewChooseProgram, AppCompatTextView textViewDescription, TextView textViewTitle,
      TextView textViewTotalPrice, TextView textViewTotalPriceDescription, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonId = buttonId;
    this.frameId = frameId;
    this.layout2 = layout2;
    this.purchaseProgress = purchaseProgress;
    this.recyclerView = recyclerView;
    this.textViewChooseProgram = textViewChooseProgram;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
    this.textViewTotalPrice = textViewTotalPrice;
    this.textViewTotalPriceDescription = textViewTotalPriceDescription;
    this.toolbar = toolbar;
  }

  /**
   * The parent gives layout parameters and receives the view only when attachToRoot is true; the
   * default component is null unless DataBindingUtil.setDefaultComponent was called.
   */
  @NonNull
  public static FragmentAutoWashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAutoWashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Going through the library returns the concrete binding registered for fragment_auto_wash.
    return ViewDataBinding.<FragmentAutoWashBinding>inflateInternal(inflater, R.layout.fragment_auto_wash, root, attachToRoot, component);
  }

  /**
   * Without a parent, the caller must attach the returned root view itself.
   */
  @NonNull
  public static FragmentAutoWashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAutoWashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAutoWashBinding>inflateInternal(inflater, R.layout.fragment_auto_wash, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_auto_wash layout.
   */
  public static FragmentAutoWashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAutoWashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding.
    return (FragmentAutoWashBinding)bind(component, view, R.layout.fragment_auto_wash);
  }
}
