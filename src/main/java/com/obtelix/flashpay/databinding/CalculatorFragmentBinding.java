/*
 * Binds the calculator_fragment layout, exposing a Button, four TextInputEditTexts, a Toolbar and
 * a nested ViewProgressBarBinding. The nested binding belongs to the progress layout included in
 * this one. All static factories end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.calculator_fragment. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies every reference through
 * the protected constructor.
 */
package com.obtelix.flashpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.obtelix.flashpay.R;
import com.obtelix.flashpay.databinding.ViewProgressBarBinding;

public abstract class CalculatorFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCalculate;

  @NonNull
  public final TextInputEditText editTextFrom;

  @NonNull
  public final TextInputEditText editTextFuelConsumption;

  @NonNull
  public final TextInputEditText editTextTypeFuel;

  @NonNull
  public final TextInputEditText editTextWhere;

  @NonNull
  public final ViewProgressBarBinding progress;

  @NonNull
  public final Toolbar toolbar;

  /**
   * progress is a binding object, not a View. Callers reach the progress views through it, and its
   * lifecycle and rebinding are driven by the subclass.
   */
  protected CalculatorFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonCalculate, TextInputEditText editTextFrom, TextInputEditText editTextFuelConsumption, TextInputEditText editTextTypeFuel, TextInputEditText editTextWhere, ViewProgressBarBinding progress, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCalculate = buttonCalculate;
    this.editTextFrom = editTextFrom;
    this.editTextFuelConsumption = editTextFuelConsumption;
    this.editTextTypeFuel = editTextTypeFuel;
    this.editTextWhere = editTextWhere;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @NonNull
  public static CalculatorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalculatorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when root is non-null and attachToRoot is true, following
    // LayoutInflater rules.
    return ViewDataBinding.<CalculatorFragmentBinding>inflateInternal(inflater, R.layout.calculator_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CalculatorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalculatorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller adds the root
    // view itself.
    return ViewDataBinding.<CalculatorFragmentBinding>inflateInternal(inflater, R.layout.calculator_fragment, null, false, component);
  }

  public static CalculatorFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalculatorFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from calculator_fragment, since the binding is looked up by
    // that layout id.
    return (CalculatorFragmentBinding)bind(component, view, R.layout.calculator_fragment);
  }
}
