/*
 * Declares the typed handle for the vehicle registration screen, holding its brand and model
 * inputs, fuel and tank fields, the done button, toolbar and nested progress binding. Static
 * factories either inflate R.layout.fragment_registration_auto or wrap an existing view. All of
 * them defer to ViewDataBinding, which picks the concrete subclass for that layout, so callers
 * obtain instances only through these methods.
 */
package com.obtelix.flashpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtelix.flashpay.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract; the runtime returns a concrete implementation that maps the inflated views into these
 * fields.
 */
public abstract class FragmentRegistrationAutoBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonDone;

  @NonNull
  public final EditText editTextFuelConsumption;

  @NonNull
  public final EditText editTextTankVolume;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final ViewProgressBarBinding progress;

  @NonNull
  public final TextInputLayout textInputBrand;

  @NonNull
  public final TextInputLayout textInputModel;

  @NonNull
  public final AppCompatAutoCompleteTextView textViewBrand;

  @NonNull
  public final AppCompatAutoCompleteTextView textViewModel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores each view reference unchanged, so the caller must supply views drawn from this same
   * layout.
   */
  protected FragmentRegistrationAutoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonDone, EditText editTextFuelConsumption,
      EditText editTextTankVolume, LinearLayout linearLayout4, ViewProgressBarBinding progress,
      TextInputLayout textInputBrand, TextInputLayout textInputModel,
      AppCompatAutoCompleteTextView textViewBrand, AppCompatAutoCompleteTextView textViewModel,
      Toolbar toolbar) {
    // The count tells the base class how many observable children this binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDone = buttonDone;
    this.editTextFuelConsumption = editTextFuelConsumption;
    this.editTextTankVolume = editTextTankVolume;
    this.linearLayout4 = linearLayout4;
    this.progress = progress;
    this.textInputBrand = textInputBrand;
    this.textInputModel = textInputModel;
    this.textViewBrand = textViewBrand;
    this.textViewModel = textViewModel;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentRegistrationAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The three-argument form uses the default binding component in place of an explicit one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id steers the runtime to the matching generated binding; the non-deprecated
    // overloads also end here.
    return ViewDataBinding.<FragmentRegistrationAutoBinding>inflateInternal(inflater, R.layout.fragment_registration_auto, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentRegistrationAutoBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload that takes no parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the caller must add the returned root to a container itself.
    return ViewDataBinding.<FragmentRegistrationAutoBinding>inflateInternal(inflater, R.layout.fragment_registration_auto, null, false, component);
  }

  public static FragmentRegistrationAutoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegistrationAutoBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the base bind for this layout id and narrows the general binding it returns to this
    // type.
    return (FragmentRegistrationAutoBinding)bind(component, view, R.layout.fragment_registration_auto);
  }
}
