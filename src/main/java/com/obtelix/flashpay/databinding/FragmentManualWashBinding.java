/*
 * Gives typed access to the fragment_manual_wash layout, plus static ways to inflate that layout
 * or wrap an existing view of it. The layout holds a toolbar, a PrefixSuffixEditText amount field,
 * three template buttons, two text views, a button, a frame and the binding of an included
 * purchase-progress layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_manual_wash. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.obtelix.flashpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtelix.flashpay.R;
import com.obtelix.flashpay.databinding.ViewPurchaseProgressBinding;
import com.obtelix.flashpay.ui.custom.PrefixSuffixEditText;

public abstract class FragmentManualWashBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonId;

  /**
   * Typed as PrefixSuffixEditText, so callers can use that class's own methods on it without a
   * cast.
   */
  @NonNull
  public final PrefixSuffixEditText edAmount;

  @NonNull
  public final FrameLayout frameId;

  /**
   * This is a nested binding of an included layout, not a View, and its views are reached through
   * it.
   */
  @NonNull
  public final ViewPurchaseProgressBinding purchaseProgress;

  @NonNull
  public final Button template1;

  @NonNull
  public final Button template2;

  @NonNull
  public final Button template3;

  @NonNull
  public final TextView textViewAvailable;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * template1 to template3 and buttonId share the Button type, so a swapped argument compiles and
   * silently binds the wrong view.
   */
  protected FragmentManualWashBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonId, PrefixSuffixEditText edAmount, FrameLayout frameId, ViewPurchaseProgressBinding purchaseProgress, Button template1, Button template2, Button template3, TextView textViewAvailable, TextView textViewTitle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonId = buttonId;
    this.edAmount = edAmount;
    this.frameId = frameId;
    this.purchaseProgress = purchaseProgress;
    this.template1 = template1;
    this.template2 = template2;
    this.template3 = template3;
    this.textViewAvailable = textViewAvailable;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
  }

  /**
   * When attachToRoot is true the inflated root is added to root. Either way, root supplies its
   * layout params.
   */
  @NonNull
  public static FragmentManualWashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManualWashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentManualWashBinding>inflateInternal(inflater, R.layout.fragment_manual_wash, root, attachToRoot, component);
  }

  /**
   * With no parent and attachToRoot false, the caller must add the returned root to a container.
   */
  @NonNull
  public static FragmentManualWashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManualWashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentManualWashBinding>inflateInternal(inflater, R.layout.fragment_manual_wash, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_manual_wash. The cast assumes the base class made
   * a binding for that layout.
   */
  public static FragmentManualWashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManualWashBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentManualWashBinding)bind(component, view, R.layout.fragment_manual_wash);
  }
}
