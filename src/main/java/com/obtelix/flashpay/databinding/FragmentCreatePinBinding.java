/*
 * Declares typed handles for the create-PIN layout, including two KeyboardView instances and a
 * MyPinEntryView from the app's custom UI package. It also provides the static factories that
 * build a binding for that layout. All inflate overloads call inflateInternal with
 * fragment_create_pin, and both bind overloads call ViewDataBinding.bind for an already inflated
 * view. The forms without a component parameter use DataBindingUtil's default component. The
 * concrete subclass supplies each view, so the fields here are final and never reassigned.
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

public abstract class FragmentCreatePinBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSave;

  @NonNull
  public final TextView descriptionNewPassword;

  @NonNull
  public final TextView descriptionPinAgain;

  /**
   * The first of two separate KeyboardView fields; keyboardViewPinAgain is a distinct view in the
   * same layout.
   */
  @NonNull
  public final KeyboardView keyboardViewPin;

  @NonNull
  public final KeyboardView keyboardViewPinAgain;

  @NonNull
  public final MyPinEntryView pinEntry;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The view parameters arrive in the order of this signature, which the subclass must match when
   * it casts its bindings array.
   */
  protected FragmentCreatePinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSave, TextView descriptionNewPassword, TextView descriptionPinAgain,
      KeyboardView keyboardViewPin, KeyboardView keyboardViewPinAgain, MyPinEntryView pinEntry,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSave = buttonSave;
    this.descriptionNewPassword = descriptionNewPassword;
    this.descriptionPinAgain = descriptionPinAgain;
    this.keyboardViewPin = keyboardViewPin;
    this.keyboardViewPinAgain = keyboardViewPinAgain;
    this.pinEntry = pinEntry;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentCreatePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a null root with attachToRoot false gives a
    // detached tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the inflater apply the layout root's layout params from that parent even
    // when attachToRoot is false.
    return ViewDataBinding.<FragmentCreatePinBinding>inflateInternal(inflater, R.layout.fragment_create_pin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreatePinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree is detached and its root layout params are not applied
    // until it is added somewhere.
    return ViewDataBinding.<FragmentCreatePinBinding>inflateInternal(inflater, R.layout.fragment_create_pin, null, false, component);
  }

  public static FragmentCreatePinBinding bind(@NonNull View view) {
    // Use only on a view inflated from fragment_create_pin, because the runtime builds the binding
    // that matches the layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreatePinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the runtime's generic result to this binding type.
    return (FragmentCreatePinBinding)bind(component, view, R.layout.fragment_create_pin);
  }
}
