/*
 * Gives typed access to the recovery_password_fragment layout: a save button, two password inputs,
 * a title text and a nested binding for an included progress-bar layout. Its factories either
 * inflate R.layout.recovery_password_fragment through ViewDataBinding.inflateInternal or attach to
 * an existing view of that layout. Overloads without a component use DataBindingUtil's default
 * component. A concrete subclass supplies the views through the protected constructor, so each
 * field is assigned once and stays fixed.
 */
package com.obtelix.flashpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtelix.flashpay.R;
import com.obtelix.flashpay.databinding.ViewProgressBarBinding;

public abstract class RecoveryPasswordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText editTextPassword;

  @NonNull
  public final EditText editTextPasswordAgain;

  /**
   * Holds a ViewProgressBarBinding rather than a plain View, so the included layout's own views
   * are reached through this nested binding.
   */
  @NonNull
  public final ViewProgressBarBinding progressId;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Stores the views and the nested binding that the subclass has already resolved. The int goes
   * to ViewDataBinding as the observed-field count.
   */
  protected RecoveryPasswordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSave, EditText editTextPassword, EditText editTextPasswordAgain, ViewProgressBarBinding progressId, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.editTextPassword = editTextPassword;
    this.editTextPasswordAgain = editTextPasswordAgain;
    this.progressId = progressId;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static RecoveryPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only provides layout parameters, as with
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecoveryPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Any binding adapters are taken from the caller's component.
    return ViewDataBinding.<RecoveryPasswordFragmentBinding>inflateInternal(inflater, R.layout.recovery_password_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RecoveryPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecoveryPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecoveryPasswordFragmentBinding>inflateInternal(inflater, R.layout.recovery_password_fragment, null, false, component);
  }

  public static RecoveryPasswordFragmentBinding bind(@NonNull View view) {
    // The view passed in must be inflated from recovery_password_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecoveryPasswordFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecoveryPasswordFragmentBinding)bind(component, view, R.layout.recovery_password_fragment);
  }
}
