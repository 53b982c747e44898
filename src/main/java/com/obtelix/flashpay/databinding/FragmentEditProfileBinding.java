/*
 * Gives typed access to the views of the fragment_edit_profile layout, plus static entry points
 * that inflate that layout or wrap an existing view of it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_edit_profile. Both bind overloads pass
 * the same id to the base class bind. Either way, callers get a binding whose fields already point
 * at the laid-out views. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The class is abstract, and FragmentEditProfileBindingImpl
 * extends it and supplies the views.
 */
package com.obtelix.flashpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.obtelix.flashpay.R;
import com.obtelix.flashpay.databinding.ViewProgressBarBinding;

public abstract class FragmentEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonDone;

  @NonNull
  public final Button buttonRemoveAccount;

  @NonNull
  public final EditText editTextMail;

  @NonNull
  public final EditText editTextMiddleName;

  @NonNull
  public final EditText editTextName;

  @NonNull
  public final EditText editTextSurname;

  /**
   * This is not a View but the binding of an included layout, and its own views are reached
   * through it. The subclass keeps it in step with this binding by invalidating, rebinding and
   * passing the lifecycle owner to it.
   */
  @NonNull
  public final ViewProgressBarBinding progress;

  @NonNull
  public final TextInputLayout textInputBirthday;

  @NonNull
  public final TextInputLayout textInputCity;

  @NonNull
  public final TextInputLayout textInputRegion;

  @NonNull
  public final TextInputLayout textInputSex;

  @NonNull
  public final EditText textViewBirthday;

  @NonNull
  public final EditText textViewCity;

  @NonNull
  public final EditText textViewRegion;

  @NonNull
  public final EditText textViewSex;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The view arguments are stored in the order received. Several share a type, so a caller that
   * swaps two EditText arguments still compiles and silently puts, say, the name field's view into
   * editTextMail.
   */
  protected FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonDone, Button buttonRemoveAccount, EditText editTextMail, EditText editTextMiddleName, EditText editTextName, EditText editTextSurname, ViewProgressBarBinding progress, TextInputLayout textInputBirthday, TextInputLayout textInputCity, TextInputLayout textInputRegion, TextInputLayout textInputSex, EditText textViewBirthday, EditText textViewCity, EditText textViewRegion, EditText textViewSex, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDone = buttonDone;
    this.buttonRemoveAccount = buttonRemoveAccount;
    this.editTextMail = editTextMail;
    this.editTextMiddleName = editTextMiddleName;
    this.editTextName = editTextName;
    this.editTextSurname = editTextSurname;
    this.progress = progress;
    this.textInputBirthday = textInputBirthday;
    this.textInputCity = textInputCity;
    this.textInputRegion = textInputRegion;
    this.textInputSex = textInputSex;
    this.textViewBirthday = textViewBirthday;
    this.textViewCity = textViewCity;
    this.textViewRegion = textViewRegion;
    this.textViewSex = textViewSex;
    this.toolbar = toolbar;
  }

  /**
   * When attachToRoot is true the inflated root is added to root. Either way, root supplies the
   * layout params for it.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_edit_profile instead of inflating a new one. The
   * cast assumes the base class produced a binding for this layout.
   */
  public static FragmentEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditProfileBinding)bind(component, view, R.layout.fragment_edit_profile);
  }
}
