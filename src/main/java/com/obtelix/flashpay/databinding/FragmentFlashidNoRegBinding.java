/*
 * Gives typed references to the seven views of the fragment_flashid_no_reg layout. The inflate
 * overloads create a new tree from that layout, and the bind overloads wrap an existing one. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated forms,
 * which give the layout id to ViewDataBinding. FragmentFlashidNoRegBindingImpl locates the views
 * and hands them to the protected constructor, which keeps each one in a final field.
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

public abstract class FragmentFlashidNoRegBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnConnect;

  @NonNull
  public final TextView btnHowWork;

  @NonNull
  public final FrameLayout flButton;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views are stored by position. btnConnect and flButton are both FrameLayout, and textView56 and
   * textView57 are both TextView, so swapped arguments compile but bind the wrong views.
   */
  protected FragmentFlashidNoRegBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnConnect, TextView btnHowWork, FrameLayout flButton, ImageView imageView12,
      TextView textView56, TextView textView57, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnect = btnConnect;
    this.btnHowWork = btnHowWork;
    this.flButton = flButton;
    this.imageView12 = imageView12;
    this.textView56 = textView56;
    this.textView57 = textView57;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot false, root supplies only layout parameters and the new root view is left
   * unattached.
   */
  @NonNull
  public static FragmentFlashidNoRegBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlashidNoRegBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFlashidNoRegBinding>inflateInternal(inflater, R.layout.fragment_flashid_no_reg, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFlashidNoRegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlashidNoRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This has no parent and does not attach, the same as inflate(inflater) but with an explicit
    // component.
    return ViewDataBinding.<FragmentFlashidNoRegBinding>inflateInternal(inflater, R.layout.fragment_flashid_no_reg, null, false, component);
  }

  /**
   * This wraps a tree that was already inflated from fragment_flashid_no_reg instead of inflating
   * a new one.
   */
  public static FragmentFlashidNoRegBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlashidNoRegBinding bind(@NonNull View view, @Nullable Object component) {
    // The argument order selects ViewDataBinding's static bind(Object, View, int). The cast
    // assumes the view was inflated from fragment_flashid_no_reg.
    return (FragmentFlashidNoRegBinding)bind(component, view, R.layout.fragment_flashid_no_reg);
  }
}
