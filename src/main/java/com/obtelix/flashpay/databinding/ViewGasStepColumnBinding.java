/*
 * Declares the view fields of the view_gas_step_column layout as an abstract data binding filled
 * in by a subclass: a pistol image, an attention icon, a RecyclerView and three description
 * TextViews. The inflate overloads go through ViewDataBinding's inflateInternal, and the bind
 * overloads through its bind, both keyed on view_gas_step_column. Overloads without a component
 * use DataBindingUtil's default one. Those taking an explicit component are deprecated.
 */
package com.obtelix.flashpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obtelix.flashpay.R;

public abstract class ViewGasStepColumnBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewPistol;

  @NonNull
  public final ImageView imgAttention;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewDescriptionDontCreateOrder;

  @NonNull
  public final TextView textViewDescriptionDontUsePistol;

  @NonNull
  public final TextView textViewDescriptionPistol;

  /**
   * Views arrive in alphabetical field order. The three TextView parameters are adjacent, so a
   * subclass that swaps them still compiles but binds the wrong text.
   */
  protected ViewGasStepColumnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewPistol, ImageView imgAttention, RecyclerView recyclerView,
      TextView textViewDescriptionDontCreateOrder, TextView textViewDescriptionDontUsePistol,
      TextView textViewDescriptionPistol) {
    // The base constructor receives the component, the root and the number of observable fields
    // the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewPistol = imageViewPistol;
    this.imgAttention = imgAttention;
    this.recyclerView = recyclerView;
    this.textViewDescriptionDontCreateOrder = textViewDescriptionDontCreateOrder;
    this.textViewDescriptionDontUsePistol = textViewDescriptionDontUsePistol;
    this.textViewDescriptionPistol = textViewDescriptionPistol;
  }

  @NonNull
  public static ViewGasStepColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, and the binding still wraps the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGasStepColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete class returned is whichever binding DataBindingUtil maps to this layout. The
    // generic argument only fixes the static type.
    return ViewDataBinding.<ViewGasStepColumnBinding>inflateInternal(inflater, R.layout.view_gas_step_column, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGasStepColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGasStepColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the root's layout params are not resolved against a
    // container.
    return ViewDataBinding.<ViewGasStepColumnBinding>inflateInternal(inflater, R.layout.view_gas_step_column, null, false, component);
  }

  @NonNull
  public static ViewGasStepColumnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGasStepColumnBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException when the binding found for the view is not of this type.
    return (ViewGasStepColumnBinding)bind(component, view, R.layout.view_gas_step_column);
  }
}
