/*
 * Abstract data-binding type for the car wash main layout. The layout has a toolbar, distance and
 * address text and a route button. It also has three sections (auto wash, manual wash, hoover),
 * each pairing a LinearLayoutCompat, a title TextView and a RecyclerView. The static inflate and
 * bind methods resolve through the library with fragment_car_wash_main's id and yield the concrete
 * subclass. That subclass looks the views up by id and passes them to the protected constructor in
 * alphabetical field order.
 */
package com.obtelix.flashpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obtelix.flashpay.R;

public abstract class FragmentCarWashMainBinding extends ViewDataBinding {
  /**
   * A FrameLayout rather than a Button; the subclass reads it from slot 4, mapped from
   * R.id.buttonRoute.
   */
  @NonNull
  public final FrameLayout buttonRoute;

  /**
   * Container of the auto wash section; its title is textViewAutoWash and its list
   * recyclerViewAutoWash.
   */
  @NonNull
  public final LinearLayoutCompat layoutAutoWash;

  @NonNull
  public final LinearLayoutCompat layoutHoover;

  @NonNull
  public final LinearLayoutCompat layoutManualWash;

  /**
   * Filled from slot 8 while recyclerViewHoover comes from slot 14 and recyclerViewManualWash from
   * slot 11.
   */
  @NonNull
  public final RecyclerView recyclerViewAutoWash;

  @NonNull
  public final RecyclerView recyclerViewHoover;

  @NonNull
  public final RecyclerView recyclerViewManualWash;

  @NonNull
  public final TextView textViewAddress;

  @NonNull
  public final TextView textViewAutoWash;

  @NonNull
  public final TextView textViewDistance;

  @NonNull
  public final TextView textViewHoover;

  @NonNull
  public final TextView textViewManualWash;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Plain View with id R.id.view, filled from slot 5.
   */
  @NonNull
  public final View view;

  /**
   * The subclass must pass views in exactly this order; several parameters share a type, so a
   * swap, e.g. among the three RecyclerViews, would compile but wire the wrong view.
   */
  protected FragmentCarWashMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout buttonRoute, LinearLayoutCompat layoutAutoWash, LinearLayoutCompat layoutHoover,
      LinearLayoutCompat layoutManualWash, RecyclerView recyclerViewAutoWash,
      RecyclerView recyclerViewHoover, RecyclerView recyclerViewManualWash,
      TextView textViewAddress, TextView textViewAutoWash, TextView textViewDistance,
      TextView textViewHoover, TextView textViewManualWash, Toolbar toolbar, View view) {
    // The field count passed here is 0 from the concrete subclass, since the layout observes
    // nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRoute = buttonRoute;
    this.layoutAutoWash = layoutAutoWash;
    this.layoutHoover = layoutHoover;
    this.layoutManualWash = layoutManualWash;
    this.recyclerViewAutoWash = recyclerViewAutoWash;
    this.recyclerViewHoover = recyclerViewHoover;
    this.recyclerViewManualWash = recyclerViewManualWash;
    this.textViewAddress = textViewAddress;
    this.textViewAutoWash = textViewAutoWash;
    this.textViewDistance = textViewDistance;
    this.textViewHoover = textViewHoover;
    this.textViewManualWash = textViewManualWash;
    this.toolbar = toolbar;
    this.view = view;
  }

  @NonNull
  public static FragmentCarWashMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the deprecated overload takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarWashMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through, so the library attaches the view only when asked.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_car_wash_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarWashMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, ending in an inflate with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarWashMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root unattached and without parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_car_wash_main, null, false, component);
  }

  public static FragmentCarWashMainBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarWashMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from the layout id, so the result is cast to this type.
    return (FragmentCarWashMainBinding)bind(component, view, R.layout.fragment_car_wash_main);
  }
}
