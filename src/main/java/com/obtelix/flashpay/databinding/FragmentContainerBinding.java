/*
 * Abstract data-binding type for the container fragment layout: a toolbar, balance and bonus cards
 * with their text views, a ViewPager2, and a RadioGroup with QR and map radio buttons. The static
 * inflate and bind methods resolve through the library with fragment_container's id and return the
 * concrete subclass. That subclass fills these final fields via the protected constructor. The
 * class only holds view references and sets no listeners, so switching pages from the radio
 * buttons is left to the caller.
 */
package com.obtelix.flashpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obtelix.flashpay.R;

public abstract class FragmentContainerBinding extends ViewDataBinding {
  @NonNull
  public final CardView balance;

  @NonNull
  public final CardView bonus;

  /**
   * Filled from slot 9, one after rbQrScreen, though it comes first here.
   */
  @NonNull
  public final RadioButton rbMapScreen;

  @NonNull
  public final RadioButton rbQrScreen;

  @NonNull
  public final RadioGroup rgScreens;

  @NonNull
  public final TextView textViewBalance;

  @NonNull
  public final TextView textViewBonus;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Filled from slot 6, mapped from R.id.view_pager.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The subclass must pass views in exactly this order; both RadioButtons and both CardViews share
   * a type, so a swap would compile but wire the wrong view.
   */
  protected FragmentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView balance, CardView bonus, RadioButton rbMapScreen, RadioButton rbQrScreen,
      RadioGroup rgScreens, TextView textViewBalance, TextView textViewBonus, Toolbar toolbar,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balance = balance;
    this.bonus = bonus;
    this.rbMapScreen = rbMapScreen;
    this.rbQrScreen = rbQrScreen;
    this.rgScreens = rgScreens;
    this.textViewBalance = textViewBalance;
    this.textViewBonus = textViewBonus;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the deprecated overload takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through, so the library attaches the view only when asked.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, ending in an inflate with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root unattached and without parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_container, null, false, component);
  }

  public static FragmentContainerBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from the layout id, so the result is cast to this type.
    return (FragmentContainerBinding)bind(component, view, R.layout.fragment_container);
  }
}
