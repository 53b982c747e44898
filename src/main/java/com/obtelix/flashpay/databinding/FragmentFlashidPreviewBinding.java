/*
 * Gives typed references to the four views and the included progress binding of the
 * fragment_flashid_preview layout. The inflate overloads create a new tree, and the bind overloads
 * wrap an existing one. The overloads without a component pass DataBindingUtil's default component
 * to the deprecated forms, which give the layout id to ViewDataBinding.
 * FragmentFlashidPreviewBindingImpl finds the views and calls the protected constructor, which
 * stores each one in a final field.
 */
package com.obtelix.flashpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtelix.flashpay.R;

public abstract class FragmentFlashidPreviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout control;

  @NonNull
  public final FrameLayout picture;

  @NonNull
  public final ImageView previewImage;

  /**
   * This field holds the binding of the included view_progress_bar layout, not a View, and its
   * views are reached through it.
   */
  @NonNull
  public final ViewProgressBarBinding progress;

  @NonNull
  public final Toolbar toolbar;

  /**
   * control and picture share the FrameLayout type, so swapping them compiles but binds the wrong
   * views.
   */
  protected FragmentFlashidPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout control, FrameLayout picture, ImageView previewImage,
      ViewProgressBarBinding progress, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.control = control;
    this.picture = picture;
    this.previewImage = previewImage;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentFlashidPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlashidPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This returns a binding over a fresh tree of fragment_flashid_preview. With attachToRoot
    // false, root only provides layout parameters.
    return ViewDataBinding.<FragmentFlashidPreviewBinding>inflateInternal(inflater, R.layout.fragment_flashid_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFlashidPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlashidPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attaching, so the new root view has no layout parameters until it is added
    // to a container.
    return ViewDataBinding.<FragmentFlashidPreviewBinding>inflateInternal(inflater, R.layout.fragment_flashid_preview, null, false, component);
  }

  public static FragmentFlashidPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlashidPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Putting the component first selects ViewDataBinding's static bind. The cast assumes the view
    // came from this layout.
    return (FragmentFlashidPreviewBinding)bind(component, view, R.layout.fragment_flashid_preview);
  }
}
