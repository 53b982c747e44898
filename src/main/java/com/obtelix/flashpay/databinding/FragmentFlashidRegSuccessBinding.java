/*
 * Gives typed references to the five views of the fragment_flashid_reg_success layout. The inflate
 * overloads create a new tree from that layout, and the bind overloads wrap an existing one. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated forms,
 * which hand the layout id to ViewDataBinding. FragmentFlashidRegSuccessBindingImpl finds the
 * views and passes them to the protected constructor, which stores each one in a final field.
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

public abstract class FragmentFlashidRegSuccessBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout button6;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views are stored by position, and textView59 and textView60 share the TextView type, so
   * swapping them compiles but binds the wrong views.
   */
  protected FragmentFlashidRegSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout button6, ImageView imageView10, TextView textView59,
      TextView textView60, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button6 = button6;
    this.imageView10 = imageView10;
    this.textView59 = textView59;
    this.textView60 = textView60;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot false, root lends only layout parameters and the new root view is not added
   * to it.
   */
  @NonNull
  public static FragmentFlashidRegSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlashidRegSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFlashidRegSuccessBinding>inflateInternal(inflater, R.layout.fragment_flashid_reg_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFlashidRegSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent by passing DataBindingUtil's default component to the overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlashidRegSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFlashidRegSuccessBinding>inflateInternal(inflater, R.layout.fragment_flashid_reg_success, null, false, component);
  }

  /**
   * This wraps a tree already inflated from fragment_flashid_reg_success instead of creating a new
   * one.
   */
  public static FragmentFlashidRegSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlashidRegSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Because the component comes first, this resolves to ViewDataBinding's static bind(Object,
    // View, int). The cast assumes the view belongs to this layout.
    return (FragmentFlashidRegSuccessBinding)bind(component, view, R.layout.fragment_flashid_reg_success);
  }
}
