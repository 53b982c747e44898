/*
 * Holds typed references to the views of the fragment_authorization layout: login and password
 * inputs, the enter button, two card containers and three text views. The included progress layout
 * is exposed as its own ViewProgressBarBinding rather than as a View. The static inflate and bind
 * methods inflate that layout or wrap an existing tree. The data binding library resolves the
 * layout id to the concrete subclass, which supplies every field through the protected
 * constructor.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.obtelix.flashpay.R;

public abstract class FragmentAuthorizationBinding extends ViewDataBinding {
  @NonNull
  public final CardView balance;

  @NonNull
  public final Button buttonEnter;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final MaskedEditText editTextLogin;

  @NonNull
  public final EditText editTextPassword;

  /**
   * An included layout appears as a nested binding; its root view is reached with
   * progressId.getRoot().
   */
  @NonNull
  public final ViewProgressBarBinding progressId;

  @NonNull
  public final TextView textViewRegistration;

  @NonNull
  public final TextView textViewRestore;

  @NonNull
  public final TextView titleAuth;

  /**
   * Fields are set once from views the subclass already located; the subclass passes 1 as
   * _localFieldCount because it observes progressId.
   */
  protected FragmentAuthorizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView balance, Button buttonEnter, CardView cardView2,
      MaskedEditText editTextLogin, EditText editTextPassword, ViewProgressBarBinding progressId,
      TextView textViewRegistration, TextView textViewRestore, TextView titleAuth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balance = balance;
    this.buttonEnter = buttonEnter;
    this.cardView2 = cardView2;
    this.editTextLogin = editTextLogin;
    this.editTextPassword = editTextPassword;
    this.progressId = progressId;
    this.textViewRegistration = textViewRegistration;
    this.textViewRestore = textViewRestore;
    this.titleAuth = titleAuth;
  }

  /**
   * The parent supplies layout parameters and receives the view only when attachToRoot is true;
   * the default component is null unless one was set through DataBindingUtil.
   */
  @NonNull
  public static FragmentAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating through the library, instead of LayoutInflater alone, returns the concrete binding
    // registered for fragment_authorization.
    return ViewDataBinding.<FragmentAuthorizationBinding>inflateInternal(inflater, R.layout.fragment_authorization, root, attachToRoot, component);
  }

  /**
   * Without a parent, the caller must attach the returned root view itself.
   */
  @NonNull
  public static FragmentAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthorizationBinding>inflateInternal(inflater, R.layout.fragment_authorization, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_authorization layout.
   */
  public static FragmentAuthorizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthorizationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding.
    return (FragmentAuthorizationBinding)bind(component, view, R.layout.fragment_authorization);
  }
}
