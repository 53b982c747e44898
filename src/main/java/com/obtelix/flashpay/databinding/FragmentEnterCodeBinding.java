/*
 * Holds typed references to the views of the fragment_enter_code layout and offers static
 * factories that either inflate that layout or attach to an already inflated view. The class is
 * abstract: the factories delegate to ViewDataBinding, which creates the concrete subclass, and
 * that subclass hands the located views to the protected constructor. The progress area is kept as
 * a nested binding of an included layout, not as a plain view.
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

/**
 * Callers use the public final fields after a factory returns. The constructor is only reached
 * through a subclass that has already matched each view to its field.
 */
public abstract class FragmentEnterCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSendCode;

  @NonNull
  public final KeyboardView keyboardView;

  @NonNull
  public final MyPinEntryView pinEntry;

  /**
   * This is itself a binding, of the included progress-bar layout. Its rebinding and lifecycle are
   * driven by the enclosing binding rather than by the fragment.
   */
  @NonNull
  public final ViewProgressBarBinding progressId;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvGetCodeAgain;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for change callbacks.
   * The concrete binding passes 1, and that slot is the included progress binding.
   */
  protected FragmentEnterCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSendCode, KeyboardView keyboardView, MyPinEntryView pinEntry,
      ViewProgressBarBinding progressId, TextView textView2, TextView textViewTitle,
      Toolbar toolbar, TextView tvGetCodeAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendCode = btnSendCode;
    this.keyboardView = keyboardView;
    this.pinEntry = pinEntry;
    this.progressId = progressId;
    this.textView2 = textView2;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
    this.tvGetCodeAgain = tvGetCodeAgain;
  }

  /**
   * Uses the default binding component and forwards to the four-argument overload. That overload
   * does the inflation through inflateInternal with this layout's resource id.
   */
  @NonNull
  public static FragmentEnterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEnterCodeBinding>inflateInternal(inflater, R.layout.fragment_enter_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnterCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching mean the returned root is detached, so the caller must
    // add it to a view hierarchy.
    return ViewDataBinding.<FragmentEnterCodeBinding>inflateInternal(inflater, R.layout.fragment_enter_code, null, false, component);
  }

  @NonNull
  public static FragmentEnterCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the view by this layout id. The cast assumes the view
    // was inflated from fragment_enter_code.
    return (FragmentEnterCodeBinding)bind(component, view, R.layout.fragment_enter_code);
  }
}
