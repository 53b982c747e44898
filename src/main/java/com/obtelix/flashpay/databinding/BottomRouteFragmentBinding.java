/*
 * Binds the bottom_route_fragment layout, keeping final references to four TextViews and a Toolbar
 * for callers to read. Every static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.bottom_route_fragment. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). A concrete subclass fills the fields
 * through the protected constructor, so which view lands in which field is decided there.
 */
package com.obtelix.flashpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtelix.flashpay.R;

public abstract class BottomRouteFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewAmount;

  @NonNull
  public final TextView textViewDistance;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final TextView textViewValue;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Each view is stored exactly as passed, so a
   * wrong argument order here would silently swap fields.
   */
  protected BottomRouteFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textViewAmount, TextView textViewDistance, TextView textViewTime, TextView textViewValue, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewAmount = textViewAmount;
    this.textViewDistance = textViewDistance;
    this.textViewTime = textViewTime;
    this.textViewValue = textViewValue;
    this.toolbar = toolbar;
  }

  @NonNull
  public static BottomRouteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomRouteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root. Otherwise
    // root only supplies layout parameters, following LayoutInflater rules.
    return ViewDataBinding.<BottomRouteFragmentBinding>inflateInternal(inflater, R.layout.bottom_route_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BottomRouteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomRouteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<BottomRouteFragmentBinding>inflateInternal(inflater, R.layout.bottom_route_fragment, null, false, component);
  }

  public static BottomRouteFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomRouteFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from bottom_route_fragment, because the binding
    // is resolved by that layout id.
    return (BottomRouteFragmentBinding)bind(component, view, R.layout.bottom_route_fragment);
  }
}
