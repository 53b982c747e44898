/*
 * Typed entry points for the view_purchase_progress layout. Overloads without a component fill in
 * DataBindingUtil's default. Those with one pass it and the layout id to the data binding library,
 * which inflates or binds and returns the concrete subclass. The deprecated component forms are
 * what the others end up calling.
 */
package com.obtelix.flashpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtelix.flashpay.R;

public abstract class ViewPurchaseProgressBinding extends ViewDataBinding {
  protected ViewPurchaseProgressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewPurchaseProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPurchaseProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses whether the inflated view joins root.
    return ViewDataBinding.<ViewPurchaseProgressBinding>inflateInternal(inflater, R.layout.view_purchase_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPurchaseProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPurchaseProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A fixed null parent and no attaching, for callers that place the view themselves.
    return ViewDataBinding.<ViewPurchaseProgressBinding>inflateInternal(inflater, R.layout.view_purchase_progress, null, false, component);
  }

  public static ViewPurchaseProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPurchaseProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view already inflated from view_purchase_progress and casts it to
    // this type.
    return (ViewPurchaseProgressBinding)bind(component, view, R.layout.view_purchase_progress);
  }
}
