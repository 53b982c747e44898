/*
 * Declares typed handles for the layout that asks for the PIN a second time: a save button, a
 * description, a KeyboardView, a MyPinEntryView and a toolbar. Its static factories call
 * inflateInternal or ViewDataBinding.bind with fragment_create_pin_step_2. The overloads without a
 * component fall back to DataBindingUtil's default component. The subclass fills each final field
 * once in the constructor from its mapped view array.
 */
package com.obtelix.flashpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtelix.flashpay.R;
import com.obtelix.flashpay.ui.custom.KeyboardView;
import com.obtelix.flashpay.ui.custom.MyPinEntryView;

public abstract class FragmentCreatePinStep2Binding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextView descriptionPinAgain;

  @NonNull
  public final KeyboardView keyboardViewPinAgain;

  @NonNull
  public final MyPinEntryView pinEntryAgain;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The parameter order here must match the order in which the subclass casts and passes its
   * bindings array slots.
   */
  protected FragmentCreatePinStep2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, TextView descriptionPinAgain, KeyboardView keyboardViewPinAgain,
      MyPinEntryView pinEntryAgain, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.descriptionPinAgain = descriptionPinAgain;
    this.keyboardViewPinAgain = keyboardViewPinAgain;
    this.pinEntryAgain = pinEntryAgain;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentCreatePinStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated tree to root when attachToRoot is true; the binding, not root, is returned
    // in both cases.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatePinStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Tying the call to fragment_create_pin_step_2 means the runtime always builds the binding for
    // that layout.
    return ViewDataBinding.<FragmentCreatePinStep2Binding>inflateInternal(inflater, R.layout.fragment_create_pin_step_2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreatePinStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatePinStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached tree whose root layout params are not yet
    // applied.
    return ViewDataBinding.<FragmentCreatePinStep2Binding>inflateInternal(inflater, R.layout.fragment_create_pin_step_2, null, false, component);
  }

  public static FragmentCreatePinStep2Binding bind(@NonNull View view) {
    // The view must come from fragment_create_pin_step_2 for the runtime to build this binding
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreatePinStep2Binding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the runtime's generic binding to this type.
    return (FragmentCreatePinStep2Binding)bind(component, view, R.layout.fragment_create_pin_step_2);
  }
}
