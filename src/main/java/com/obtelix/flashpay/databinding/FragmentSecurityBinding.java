/*
 * Gives typed access to the views of the fragment_security layout and builds the binding either by
 * inflating that layout or by attaching to a view already inflated from it. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.fragment_security. Every bind overload
 * ends in the library's bind with the same layout id. The shorter overloads pass DataBindingUtil's
 * default component. A concrete subclass looks up the views and hands them to the protected
 * constructor, so each public field is assigned once and stays fixed for the life of the binding.
 */
package com.obtelix.flashpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtelix.flashpay.R;

public abstract class FragmentSecurityBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat switchFingerprint;

  @NonNull
  public final SwitchCompat switchPinCode;

  @NonNull
  public final SwitchCompat switchUseNear;

  @NonNull
  public final TextView textViewChangePassword;

  @NonNull
  public final TextView textViewChangePin;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final View vLineChangePin;

  @NonNull
  public final View vLineFingerprint;

  /**
   * Stores each view that the subclass has already found in its matching final field. The int goes
   * to ViewDataBinding as the number of local fields the binding observes.
   */
  protected FragmentSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchCompat switchFingerprint, SwitchCompat switchPinCode, SwitchCompat switchUseNear, TextView textViewChangePassword, TextView textViewChangePin, Toolbar toolbar, TextView tvPrivacyPolicy, View vLineChangePin, View vLineFingerprint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchFingerprint = switchFingerprint;
    this.switchPinCode = switchPinCode;
    this.switchUseNear = switchUseNear;
    this.textViewChangePassword = textViewChangePassword;
    this.textViewChangePin = textViewChangePin;
    this.toolbar = toolbar;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.vLineChangePin = vLineChangePin;
    this.vLineFingerprint = vLineFingerprint;
  }

  @NonNull
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters, as with
    // LayoutInflater. With true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the component through to inflateInternal, so any binding adapters are taken from it
    // rather than from the default.
    return ViewDataBinding.<FragmentSecurityBinding>inflateInternal(inflater, R.layout.fragment_security, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters until a container adds
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSecurityBinding>inflateInternal(inflater, R.layout.fragment_security, null, false, component);
  }

  public static FragmentSecurityBinding bind(@NonNull View view) {
    // Expects a view inflated from fragment_security.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSecurityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSecurityBinding)bind(component, view, R.layout.fragment_security);
  }
}
