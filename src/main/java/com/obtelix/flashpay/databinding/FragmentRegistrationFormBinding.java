/*
 * Declares the typed handle for the personal-details registration form, with name, surname, e-mail
 * and masked birthday inputs, a switch, a PIN-code label, a divider, the done button, the toolbar
 * and a nested progress binding. Static factories inflate R.layout.fragment_registration_form or
 * wrap an existing view, always through ViewDataBinding, which supplies the concrete subclass.
 */
package com.obtelix.flashpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.obtelix.flashpay.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract; the concrete binding for this layout comes from the runtime through the factories
 * below.
 */
public abstract class FragmentRegistrationFormBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonDone;

  /**
   * A MaskedEditText, so the birthday is typed against an input mask instead of as free text.
   */
  @NonNull
  public final MaskedEditText editTextBirthday;

  @NonNull
  public final EditText editTextMail;

  @NonNull
  public final EditText editTextName;

  @NonNull
  public final EditText editTextSurname;

  @NonNull
  public final ViewProgressBarBinding progress;

  @NonNull
  public final SwitchCompat sSwitch;

  @NonNull
  public final TextInputLayout textInputBirthday;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvPinCode;

  @NonNull
  public final View vLine;

  /**
   * Protected so that a generated subclass can pass in the views it mapped from the layout; each
   * one is stored unchanged.
   */
  protected FragmentRegistrationFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonDone, MaskedEditText editTextBirthday,
      EditText editTextMail, EditText editTextName, EditText editTextSurname,
      ViewProgressBarBinding progress, SwitchCompat sSwitch, TextInputLayout textInputBirthday,
      Toolbar toolbar, AppCompatTextView tvPinCode, View vLine) {
    // The local field count sets how many observed children, such as progress, the base class
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDone = buttonDone;
    this.editTextBirthday = editTextBirthday;
    this.editTextMail = editTextMail;
    this.editTextName = editTextName;
    this.editTextSurname = editTextSurname;
    this.progress = progress;
    this.sSwitch = sSwitch;
    this.textInputBirthday = textInputBirthday;
    this.toolbar = toolbar;
    this.tvPinCode = tvPinCode;
    this.vLine = vLine;
  }

  @NonNull
  public static FragmentRegistrationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Picks up the default binding component, so registered binding adapters apply to this form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Hands the form's layout id to the runtime, which creates and fills the concrete binding for
    // it.
    return ViewDataBinding.<FragmentRegistrationFormBinding>inflateInternal(inflater, R.layout.fragment_registration_form, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentRegistrationFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout_* attributes are not resolved against a container.
    return ViewDataBinding.<FragmentRegistrationFormBinding>inflateInternal(inflater, R.layout.fragment_registration_form, null, false, component);
  }

  public static FragmentRegistrationFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegistrationFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view using this layout's id and casts the general result to the
    // form's binding type.
    return (FragmentRegistrationFormBinding)bind(component, view, R.layout.fragment_registration_form);
  }
}
