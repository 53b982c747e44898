/*
 * Binds the fragment_edit_car layout. It exposes a Button, four EditTexts, a SwitchCompat, two
 * TextInputLayouts, a Toolbar and the nested ViewProgressBarBinding of the included progress
 * layout. Every static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.fragment_edit_car. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass fills all ten fields through the
 * protected constructor.
 */
package com.obtelix.flashpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.obtelix.flashpay.R;
import com.obtelix.flashpay.databinding.ViewProgressBarBinding;

public abstract class FragmentEditCarBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonDone;

  @NonNull
  public final EditText editTextFuelConsumption;

  @NonNull
  public final EditText editTextTankVolume;

  @NonNull
  public final ViewProgressBarBinding progress;

  @NonNull
  public final SwitchCompat switchDefault;

  @NonNull
  public final TextInputLayout textInputBrand;

  @NonNull
  public final TextInputLayout textInputModel;

  @NonNull
  public final EditText textViewBrand;

  @NonNull
  public final EditText textViewModel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The ten references are stored exactly in argument order, and the subclass is responsible for
   * passing each view from the right slot. progress is a binding object, not a View.
   */
  protected FragmentEditCarBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonDone, EditText editTextFuelConsumption, EditText editTextTankVolume, ViewProgressBarBinding progress, SwitchCompat switchDefault, TextInputLayout textInputBrand, TextInputLayout textInputModel, EditText textViewBrand, EditText textViewModel, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDone = buttonDone;
    this.editTextFuelConsumption = editTextFuelConsumption;
    this.editTextTankVolume = editTextTankVolume;
    this.progress = progress;
    // switchDefault is a SwitchCompat, so callers read its checked state directly from this
    // reference.
    this.switchDefault = switchDefault;
    this.textInputBrand = textInputBrand;
    this.textInputModel = textInputModel;
    // textViewBrand and textViewModel are typed EditText, not TextView, so editable-text calls are
    // available on them.
    this.textViewBrand = textViewBrand;
    this.textViewModel = textViewModel;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentEditCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when root is non-null and attachToRoot is true, following
    // LayoutInflater rules.
    return ViewDataBinding.<FragmentEditCarBinding>inflateInternal(inflater, R.layout.fragment_edit_car, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller adds the root
    // view.
    return ViewDataBinding.<FragmentEditCarBinding>inflateInternal(inflater, R.layout.fragment_edit_car, null, false, component);
  }

  public static FragmentEditCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_edit_car, because the binding is
    // resolved by that layout id.
    return (FragmentEditCarBinding)bind(component, view, R.layout.fragment_edit_car);
  }
}
