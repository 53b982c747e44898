/*
 * Gives typed references to the fourteen views and the included progress binding of the
 * fragment_flashid_main layout, so callers need no id lookups. The inflate overloads build a new
 * view tree from that layout, and the bind overloads wrap a tree that already exists. The
 * overloads that take no component pass DataBindingUtil's default component to the deprecated
 * ones, which hand the layout id to ViewDataBinding. FragmentFlashidMainBindingImpl finds the
 * views and passes them to the protected constructor, which stores each one once in a final field.
 */
package com.obtelix.flashpay.databinding;

import agency.tango.android.avatarview.views.AvatarView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtelix.flashpay.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentFlashidMainBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText editTextPhone;

  @NonNull
  public final EditText editTextValue;

  @NonNull
  public final TextInputLayout inputTextPhone;

  @NonNull
  public final LinearLayout linearLayout8;

  /**
   * This field holds the binding of the included progress-bar layout, not a View. Its own views
   * are reached through it, and its pending work is run from this binding.
   */
  @NonNull
  public final ViewProgressBarBinding progress;

  @NonNull
  public final Switch switchUseFlashId;

  @NonNull
  public final TextInputLayout textInputValue;

  @NonNull
  public final TextView textViewDescriptionInfo;

  @NonNull
  public final TextView textViewFlashId;

  @NonNull
  public final TextView textViewHowItWork;

  @NonNull
  public final TextView textViewRemove;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvProfile;

  /**
   * _localFieldCount is how many observable fields ViewDataBinding tracks for this binding; the
   * subclass passes 1, for progress. Views are stored by position. If a caller swaps two arguments
   * of the same type, such as the two EditText or the two TextInputLayout parameters, the code
   * still compiles but the fields point at the wrong views.
   */
  protected FragmentFlashidMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatar, View divider, EditText editTextPhone, EditText editTextValue,
      TextInputLayout inputTextPhone, LinearLayout linearLayout8, ViewProgressBarBinding progress,
      Switch switchUseFlashId, TextInputLayout textInputValue, TextView textViewDescriptionInfo,
      TextView textViewFlashId, TextView textViewHowItWork, TextView textViewRemove,
      Toolbar toolbar, TextView tvProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.divider = divider;
    this.editTextPhone = editTextPhone;
    this.editTextValue = editTextValue;
    this.inputTextPhone = inputTextPhone;
    this.linearLayout8 = linearLayout8;
    this.progress = progress;
    this.switchUseFlashId = switchUseFlashId;
    this.textInputValue = textInputValue;
    this.textViewDescriptionInfo = textViewDescriptionInfo;
    this.textViewFlashId = textViewFlashId;
    this.textViewHowItWork = textViewHowItWork;
    this.textViewRemove = textViewRemove;
    this.toolbar = toolbar;
    this.tvProfile = tvProfile;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the new root view is not added
   * to it.
   */
  @NonNull
  public static FragmentFlashidMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlashidMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFlashidMainBinding>inflateInternal(inflater, R.layout.fragment_flashid_main, root, attachToRoot, component);
  }

  /**
   * This inflates with no parent, so the root view gets no layout parameters until it is added to
   * a container.
   */
  @NonNull
  public static FragmentFlashidMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlashidMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives the same result as inflate(inflater), but with an
    // explicit component.
    return ViewDataBinding.<FragmentFlashidMainBinding>inflateInternal(inflater, R.layout.fragment_flashid_main, null, false, component);
  }

  /**
   * This wraps a view tree already inflated from fragment_flashid_main instead of creating a new
   * one.
   */
  public static FragmentFlashidMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlashidMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Because the component comes first, this call resolves to ViewDataBinding's static
    // bind(Object, View, int), not to the overloads above. The cast assumes the view came from
    // this layout.
    return (FragmentFlashidMainBinding)bind(component, view, R.layout.fragment_flashid_main);
  }
}
