/*
 * Declares typed handles for the point-details layout and the static factories that create them
 * through the data binding runtime. Unlike the other layouts, its root ConstraintLayout is a
 * public field, clt. The subclass fills clt from slot 0 of its mapped view array, so clt and
 * getRoot refer to the same view. Every inflate overload ends in inflateInternal with
 * fragment_details_point, and every bind overload ends in ViewDataBinding.bind. The forms without
 * a component use DataBindingUtil's default component. The remaining fields are three FrameLayout
 * buttons, a Button, an ImageView, a RecyclerView, three TextViews and two plain Views.
 */
package com.obtelix.flashpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obtelix.flashpay.R;

public abstract class FragmentDetailsPointBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout buttonNonfreezing;

  @NonNull
  public final FrameLayout buttonPetrol;

  @NonNull
  public final Button buttonPetrolText;

  @NonNull
  public final FrameLayout buttonRoute;

  /**
   * The layout root itself, exposed so callers can reach it directly as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout clt;

  @NonNull
  public final ImageView imageViewLoading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewAddress;

  @NonNull
  public final TextView textViewDistance;

  @NonNull
  public final TextView textViewName;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewBottom;

  /**
   * The twelve view parameters arrive in this order, which the subclass must follow when casting
   * its bindings array.
   */
  protected FragmentDetailsPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout buttonNonfreezing, FrameLayout buttonPetrol, Button buttonPetrolText,
      FrameLayout buttonRoute, ConstraintLayout clt, ImageView imageViewLoading,
      RecyclerView recyclerView, TextView textViewAddress, TextView textViewDistance,
      TextView textViewName, View view, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNonfreezing = buttonNonfreezing;
    this.buttonPetrol = buttonPetrol;
    this.buttonPetrolText = buttonPetrolText;
    this.buttonRoute = buttonRoute;
    this.clt = clt;
    this.imageViewLoading = imageViewLoading;
    this.recyclerView = recyclerView;
    this.textViewAddress = textViewAddress;
    this.textViewDistance = textViewDistance;
    this.textViewName = textViewName;
    this.view = view;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static FragmentDetailsPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component; attaching to root still returns the binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailsPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Supplying root lets the inflater apply the root layout params from that parent even without
    // attaching.
    return ViewDataBinding.<FragmentDetailsPointBinding>inflateInternal(inflater, R.layout.fragment_details_point, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailsPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailsPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false produce a detached tree with no parent layout params applied.
    return ViewDataBinding.<FragmentDetailsPointBinding>inflateInternal(inflater, R.layout.fragment_details_point, null, false, component);
  }

  public static FragmentDetailsPointBinding bind(@NonNull View view) {
    // The view must be inflated from fragment_details_point, because the runtime chooses the
    // binding by layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailsPointBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the runtime's generic binding result to this type.
    return (FragmentDetailsPointBinding)bind(component, view, R.layout.fragment_details_point);
  }
}
