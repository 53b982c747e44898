/*
 * Wraps the pin-entry layout R.layout.fragment_pin and exposes its views as typed final fields: a
 * fingerprint image, a KeyboardView, four pin images, the recovery-code text, and the binding of
 * the included progress bar. Every static inflate and bind variant ends in ViewDataBinding's
 * inflateInternal or bind with this layout id. That call creates the concrete subclass, which
 * fills the fields through the protected constructor.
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
import com.obtelix.flashpay.R;
import com.obtelix.flashpay.databinding.ViewProgressBarBinding;
import com.obtelix.flashpay.ui.custom.KeyboardView;

public abstract class FragmentPinBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgFinger;

  @NonNull
  public final KeyboardView keyboardView;

  @NonNull
  public final ImageView pin1;

  @NonNull
  public final ImageView pin2;

  @NonNull
  public final ImageView pin3;

  @NonNull
  public final ImageView pin4;

  /**
   * Holds the included progress-bar layout's own binding, not a plain view, so its views and
   * pending work are reached through it.
   */
  @NonNull
  public final ViewProgressBarBinding progressId;

  @NonNull
  public final TextView textViewRecoveryCode;

  /**
   * Only subclasses call this. _localFieldCount tells the base class how many observable slots to
   * track, and each view is assigned once here.
   */
  protected FragmentPinBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgFinger, KeyboardView keyboardView, ImageView pin1, ImageView pin2, ImageView pin3, ImageView pin4, ViewProgressBarBinding progressId, TextView textViewRecoveryCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFinger = imgFinger;
    this.keyboardView = keyboardView;
    this.pin1 = pin1;
    this.pin2 = pin2;
    this.pin3 = pin3;
    this.pin4 = pin4;
    this.progressId = progressId;
    this.textViewRecoveryCode = textViewRecoveryCode;
  }

  @NonNull
  public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component for callers that pass none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPinBinding>inflateInternal(inflater, R.layout.fragment_pin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root, since it goes through the overload that passes no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attach false, so the root gets no parent layout params and must be added by
    // the caller.
    return ViewDataBinding.<FragmentPinBinding>inflateInternal(inflater, R.layout.fragment_pin, null, false, component);
  }

  public static FragmentPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPinBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_pin. The cast relies on that layout id resolving
    // to this binding type.
    return (FragmentPinBinding)bind(component, view, R.layout.fragment_pin);
  }
}
