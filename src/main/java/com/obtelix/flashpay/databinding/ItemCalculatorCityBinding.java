/*
 * Wraps a calculator city item whose layout is a lone TextView. inflate inflates
 * item_calculator_city without attaching, optionally adds it to parent, then calls bind. bind uses
 * that TextView as both the root and textViewId.
 */
package com.obtelix.flashpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtelix.flashpay.R;

public final class ItemCalculatorCityBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textViewId;

  private ItemCalculatorCityBinding(@NonNull TextView rootView, @NonNull TextView textViewId) {
    this.rootView = rootView;
    this.textViewId = textViewId;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalculatorCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalculatorCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived LayoutParams; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_calculator_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalculatorCityBinding bind(@NonNull View rootView) {
    // Checks for null explicitly, because no child lookup follows that would otherwise report a
    // bad argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // textViewId is the root cast to TextView, so both accessors return the same view. A root of
    // another class fails with ClassCastException.
    TextView textViewId = (TextView) rootView;

    return new ItemCalculatorCityBinding((TextView) rootView, textViewId);
  }
}
