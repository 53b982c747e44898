/*
 * Gives typed access to the views of the activity_app layout: the balance and bonus rows with
 * their text views, the screen radio group, the toolbar and the ViewPager2. Its static inflate and
 * bind methods hand R.layout.activity_app to ViewDataBinding, which builds the concrete binding
 * and fills the final fields through the protected constructor. The overloads without a component
 * use DataBindingUtil's default component.
 */
package com.obtelix.flashpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.obtelix.flashpay.R;

public abstract class ActivityAppBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout balance;

  @NonNull
  public final LinearLayout bonus;

  @NonNull
  public final RadioGroup rgScreens;

  @NonNull
  public final TextView textViewBalance;

  @NonNull
  public final TextView textViewBonus;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Each view arrives already found by the subclass. _localFieldCount is the number of observable
   * fields the binding tracks.
   */
  protected ActivityAppBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout balance, LinearLayout bonus, RadioGroup rgScreens, TextView textViewBalance, TextView textViewBonus, Toolbar toolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balance = balance;
    this.bonus = bonus;
    this.rgScreens = rgScreens;
    this.textViewBalance = textViewBalance;
    this.textViewBonus = textViewBonus;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppBinding>inflateInternal(inflater, R.layout.activity_app, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a view tree
    // itself.
    return ViewDataBinding.<ActivityAppBinding>inflateInternal(inflater, R.layout.activity_app, null, false, component);
  }

  public static ActivityAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_app layout. The result comes from
    // ViewDataBinding.bind for that layout id.
    return (ActivityAppBinding)bind(component, view, R.layout.activity_app);
  }
}
