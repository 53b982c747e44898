/*
 * Holds typed references to the views of the fragment_filter_history layout, and offers static
 * factories that either inflate that layout or bind to an existing view. The class is abstract.
 * ViewDataBinding creates the concrete subclass, which finds each view and passes it to the
 * protected constructor in the field order shown there. Each factory either fills in the default
 * binding component or passes the given component to ViewDataBinding together with this layout's
 * resource id.
 */
package com.obtelix.flashpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtelix.flashpay.R;

/**
 * Every field is final and set once in the constructor. Fragments read these references directly
 * after calling a factory.
 */
public abstract class FragmentFilterHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioHalfYear;

  @NonNull
  public final RadioButton radioMonth;

  @NonNull
  public final RadioButton radioWeek;

  @NonNull
  public final RadioButton radioYear;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textViewCancel;

  @NonNull
  public final TextView textViewDone;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The parameters follow the field names in alphabetical order, not the order of the views in the
   * layout. The concrete binding maps each slot to its parameter, for example slot 9 to
   * radioHalfYear.
   */
  protected FragmentFilterHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout6, RadioGroup radioGroup, RadioButton radioHalfYear,
      RadioButton radioMonth, RadioButton radioWeek, RadioButton radioYear, TextView textView46,
      TextView textView48, TextView textViewCancel, TextView textViewDone, Toolbar toolbar) {
    // The local field count is 0 for this layout, because it has no observable slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout6 = linearLayout6;
    this.radioGroup = radioGroup;
    this.radioHalfYear = radioHalfYear;
    this.radioMonth = radioMonth;
    this.radioWeek = radioWeek;
    this.radioYear = radioYear;
    this.textView46 = textView46;
    this.textView48 = textView48;
    this.textViewCancel = textViewCancel;
    this.textViewDone = textViewDone;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentFilterHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the overload that inflates through
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the parent gets the inflated view, and the binding still refers to
    // the layout's own root.
    return ViewDataBinding.<FragmentFilterHistoryBinding>inflateInternal(inflater, R.layout.fragment_filter_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching leave the returned root detached. The caller adds it
    // to a hierarchy.
    return ViewDataBinding.<FragmentFilterHistoryBinding>inflateInternal(inflater, R.layout.fragment_filter_history, null, false, component);
  }

  @NonNull
  public static FragmentFilterHistoryBinding bind(@NonNull View view) {
    // Uses the default component with the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id. The cast expects the view to have been inflated from
    // fragment_filter_history.
    return (FragmentFilterHistoryBinding)bind(component, view, R.layout.fragment_filter_history);
  }
}
