/*
 * Holds typed, non-null references to the nine views with ids in the fragment_auth_flash_id
 * layout: an image, a custom KeyboardView, a LinearLayout, four pin images and two text views. The
 * static inflate and bind methods either inflate that layout or wrap a tree that is already
 * inflated. In both cases the data binding library resolves the layout id to the concrete
 * subclass, and that subclass fills every field through the protected constructor.
 */
package com.obtelix.flashpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtelix.flashpay.R;
import com.obtelix.flashpay.ui.custom.KeyboardView;

public abstract class FragmentAuthFlashIdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgFinger;

  @NonNull
  public final KeyboardView keyboardView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView pin1;

  @NonNull
  public final ImageView pin2;

  @NonNull
  public final ImageView pin3;

  @NonNull
  public final ImageView pin4;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView titleAuth;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observable fields the subclass tracks, and the subclass passes 0.
   */
  protected FragmentAuthFlashIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgFinger, KeyboardView keyboardView, LinearLayout linearLayout, ImageView pin1,
      ImageView pin2, ImageView pin3, ImageView pin4, TextView textView18, TextView titleAuth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFinger = imgFinger;
    this.keyboardView = keyboardView;
    this.linearLayout = linearLayout;
    this.pin1 = pin1;
    this.pin2 = pin2;
    this.pin3 = pin3;
    this.pin4 = pin4;
    this.textView18 = textView18;
    this.titleAuth = titleAuth;
  }

  /**
   * The parent only supplies layout parameters unless attachToRoot is true; the component is
   * DataBindingUtil's default, which is null unless one was set.
   */
  @NonNull
  public static FragmentAuthFlashIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflating through the library returns the concrete binding registered for
   * R.layout.fragment_auth_flash_id.
   */
  @NonNull
  @Deprecated
  public static FragmentAuthFlashIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthFlashIdBinding>inflateInternal(inflater, R.layout.fragment_auth_flash_id, root, attachToRoot, component);
  }

  /**
   * With no parent, the caller must add the returned root view to a container itself.
   */
  @NonNull
  public static FragmentAuthFlashIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthFlashIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthFlashIdBinding>inflateInternal(inflater, R.layout.fragment_auth_flash_id, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_auth_flash_id layout, because the library
   * looks the binding up by that layout id.
   */
  public static FragmentAuthFlashIdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthFlashIdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type.
    return (FragmentAuthFlashIdBinding)bind(component, view, R.layout.fragment_auth_flash_id);
  }
}
