/*
 * Declares typed handles for the views of the new-password layout, plus static entry points that
 * create them through the data binding runtime. A concrete subclass fills the fields from a mapped
 * view array. Every inflate overload ends in inflateInternal with fragment_create_new_password,
 * and every bind overload ends in ViewDataBinding.bind on an existing view. The overloads without
 * a component pass DataBindingUtil's default component. The fields are final and set only in the
 * constructor, so one binding object always refers to the views of one inflation.
 */
package com.obtelix.flashpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtelix.flashpay.R;

public abstract class FragmentCreateNewPasswordBinding extends ViewDataBinding {
  @NonNull
  public final CardView balance;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final TextView descriptionNewPassword;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is how many observable fields the runtime tracks for this binding; the
   * subclass passes 0 because the layout binds no observables.
   */
  protected FragmentCreateNewPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView balance, Button btnSave, CardView cardView2, TextView descriptionNewPassword,
      EditText editText2, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balance = balance;
    this.btnSave = btnSave;
    this.cardView2 = cardView2;
    this.descriptionNewPassword = descriptionNewPassword;
    this.editText2 = editText2;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentCreateNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root, but the call still returns the binding,
    // not root; getRoot gives the inflated layout root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding the runtime builds, so these overloads only work with
    // fragment_create_new_password.
    return ViewDataBinding.<FragmentCreateNewPasswordBinding>inflateInternal(inflater, R.layout.fragment_create_new_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the tree unattached, so the root's own layout params are not
    // applied until a caller adds it to a parent.
    return ViewDataBinding.<FragmentCreateNewPasswordBinding>inflateInternal(inflater, R.layout.fragment_create_new_password, null, false, component);
  }

  public static FragmentCreateNewPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateNewPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime resolves the binding class from the layout id, and the cast narrows that result
    // to this abstract type.
    return (FragmentCreateNewPasswordBinding)bind(component, view, R.layout.fragment_create_new_password);
  }
}
