/*
 * Gives typed access to the views of R.layout.fragment_scan_flash_id: a FrameLayout, a TextureView
 * and a Toolbar. The static factories inflate that layout or bind an existing view through
 * ViewDataBinding, which returns the concrete subclass. The subclass fills these three final
 * fields through the protected constructor.
 */
package com.obtelix.flashpay.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtelix.flashpay.R;

public abstract class FragmentScanFlashIdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout picture;

  /**
   * A TextureView, which shows its content as part of the normal view hierarchy.
   */
  @NonNull
  public final TextureView textureView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Subclasses pass views they have already cast from the mapped array. Each is stored once.
   */
  protected FragmentScanFlashIdBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout picture, TextureView textureView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picture = picture;
    this.textureView = textureView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentScanFlashIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanFlashIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScanFlashIdBinding>inflateInternal(inflater, R.layout.fragment_scan_flash_id, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScanFlashIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component with no parent, yielding a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanFlashIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attach false, so the root has no parent layout params.
    return ViewDataBinding.<FragmentScanFlashIdBinding>inflateInternal(inflater, R.layout.fragment_scan_flash_id, null, false, component);
  }

  public static FragmentScanFlashIdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanFlashIdBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view inflated from fragment_scan_flash_id. The cast assumes that layout.
    return (FragmentScanFlashIdBinding)bind(component, view, R.layout.fragment_scan_flash_id);
  }
}
