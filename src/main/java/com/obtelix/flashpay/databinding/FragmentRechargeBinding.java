/*
 * Declares the typed handle for the recharge screen's layout, with one final reference per named
 * view plus the nested progress-bar binding. Static factories either inflate
 * R.layout.fragment_recharge or wrap a view that is already inflated. Every factory goes through
 * ViewDataBinding, which builds the concrete subclass, so callers get an instance from these
 * methods rather than a constructor.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obtelix.flashpay.R;
import com.obtelix.flashpay.ui.custom.PrefixSuffixEditText;

/**
 * Abstract so the data binding runtime can hand back a concrete subclass that fills these fields
 * from the inflated hierarchy.
 */
public abstract class FragmentRechargeBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonRecharge;

  @NonNull
  public final CardView cardViewEnterBalance;

  @NonNull
  public final PrefixSuffixEditText editTextBalance;

  @NonNull
  public final ViewProgressBarBinding progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textViewBalance;

  @NonNull
  public final TextView textViewBankCard;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Meant for subclasses; each argument is stored as given, so the caller must pass views already
   * taken from this layout.
   */
  protected FragmentRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonRecharge, CardView cardViewEnterBalance, PrefixSuffixEditText editTextBalance,
      ViewProgressBarBinding progress, RecyclerView recyclerView, TextView textView30,
      TextView textViewBalance, TextView textViewBankCard, Toolbar toolbar) {
    // _localFieldCount tells the base class how many observed children, such as the nested
    // progress binding, it has to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRecharge = buttonRecharge;
    this.cardViewEnterBalance = cardViewEnterBalance;
    this.editTextBalance = editTextBalance;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.textView30 = textView30;
    this.textViewBalance = textViewBalance;
    this.textViewBankCard = textViewBankCard;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default binding component, so any binding adapters registered there take part in this
   * inflation.
   */
  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passing the recharge layout id lets the runtime choose the concrete binding generated for
    // that layout.
    return ViewDataBinding.<FragmentRechargeBinding>inflateInternal(inflater, R.layout.fragment_recharge, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view's layout_* attributes have no container to resolve
    // against.
    return ViewDataBinding.<FragmentRechargeBinding>inflateInternal(inflater, R.layout.fragment_recharge, null, false, component);
  }

  public static FragmentRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base class's bind with this layout id and narrows the returned binding to
    // this type.
    return (FragmentRechargeBinding)bind(component, view, R.layout.fragment_recharge);
  }
}
