/*
 * Provides the data-binding entry points for the fragment_success_non_freeze layout. These are a
 * toolbar, a FrameLayout used as buttonCancel, an image and a text view. Every inflate and bind
 * overload resolves to ViewDataBinding's inflateInternal or bind with this layout id. The
 * overloads without a component argument fill it in from DataBindingUtil.getDefaultComponent().
 */
package com.obtelix.flashpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtelix.flashpay.R;

public abstract class FragmentSuccessNonFreezeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout buttonCancel;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Subclasses pass the root and the number of observable fields to ViewDataBinding, plus the four
   * views already found in the layout; the fields are final, so they are fixed once construction
   * ends.
   */
  protected FragmentSuccessNonFreezeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout buttonCancel, ImageView imageView10, TextView textView59,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.imageView10 = imageView10;
    this.textView59 = textView59;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentSuccessNonFreezeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default binding component, so callers who never set one get
    // null-component behaviour without naming it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuccessNonFreezeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given root and attach flag, then binds it. The
    // concrete binding object is created by the data-binding library, not by this class.
    return ViewDataBinding.<FragmentSuccessNonFreezeBinding>inflateInternal(inflater, R.layout.fragment_success_non_freeze, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuccessNonFreezeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuccessNonFreezeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and no attaching, so the result's root has
    // no LayoutParams from a container.
    return ViewDataBinding.<FragmentSuccessNonFreezeBinding>inflateInternal(inflater, R.layout.fragment_success_non_freeze, null, false, component);
  }

  public static FragmentSuccessNonFreezeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSuccessNonFreezeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding for this layout id; the cast narrows it
    // to this type.
    return (FragmentSuccessNonFreezeBinding)bind(component, view, R.layout.fragment_success_non_freeze);
  }
}
