/*
 * Abstract data-binding type for the bottom station-list layout, exposing its app bar, toolbar and
 * RecyclerView as final fields. Each static inflate and bind method ends in the library's
 * inflateInternal or bind with this layout's id. The library builds the concrete subclass, which
 * fills these fields through the protected constructor.
 */
package com.obtelix.flashpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obtelix.flashpay.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentBottomListStationBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * concrete subclass passes 0.
   */
  protected FragmentBottomListStationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentBottomListStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the deprecated overload takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomListStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bottom_list_station, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomListStationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, ending in an inflate with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomListStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root without parent layout params, and the caller must
    // add it to a parent itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bottom_list_station, null, false, component);
  }

  public static FragmentBottomListStationBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomListStationBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind picks the binding class from the layout id, so the result is cast to this
    // type.
    return (FragmentBottomListStationBinding)bind(component, view, R.layout.fragment_bottom_list_station);
  }
}
