/*
 * Gives typed access to the fragment_hoover layout, plus static ways to inflate the layout or wrap
 * an existing view of it. The layout holds a toolbar, three AppCompatButtons, a FrameLayout field
 * and the binding of an included purchase-progress layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_hoover. Overloads without a component
 * fill in DataBindingUtil.getDefaultComponent(). FragmentHooverBindingImpl extends this class and
 * supplies the views.
 */
package com.obtelix.flashpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtelix.flashpay.R;
import com.obtelix.flashpay.databinding.ViewPurchaseProgressBinding;

public abstract class FragmentHooverBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnHooverAccept;

  @NonNull
  public final AppCompatButton btnHooverFiveMinutes;

  @NonNull
  public final AppCompatButton btnHooverOneMinute;

  @NonNull
  public final AppCompatButton btnHooverThreeMinutes;

  /**
   * This is a nested binding from view_purchase_progress, not a View, and its views are reached
   * through it.
   */
  @NonNull
  public final ViewPurchaseProgressBinding purchaseProgress;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The three AppCompatButton arguments share a type, so swapping them compiles and assigns the
   * wrong button to a minute field without any error.
   */
  protected FragmentHooverBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout btnHooverAccept, AppCompatButton btnHooverFiveMinutes, AppCompatButton btnHooverOneMinute, AppCompatButton btnHooverThreeMinutes, ViewPurchaseProgressBinding purchaseProgress, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHooverAccept = btnHooverAccept;
    this.btnHooverFiveMinutes = btnHooverFiveMinutes;
    this.btnHooverOneMinute = btnHooverOneMinute;
    this.btnHooverThreeMinutes = btnHooverThreeMinutes;
    this.purchaseProgress = purchaseProgress;
    this.toolbar = toolbar;
  }

  /**
   * When attachToRoot is true the inflated root is added to root. Otherwise root only supplies
   * layout params.
   */
  @NonNull
  public static FragmentHooverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHooverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHooverBinding>inflateInternal(inflater, R.layout.fragment_hoover, root, attachToRoot, component);
  }

  /**
   * With no parent and attachToRoot false, the caller must attach the returned root.
   */
  @NonNull
  public static FragmentHooverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHooverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHooverBinding>inflateInternal(inflater, R.layout.fragment_hoover, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_hoover. The cast assumes the base class made a
   * binding for that layout.
   */
  public static FragmentHooverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHooverBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHooverBinding)bind(component, view, R.layout.fragment_hoover);
  }
}
