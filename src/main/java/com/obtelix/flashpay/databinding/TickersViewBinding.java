/*
 * Declares the typed view fields of the tickers_view layout as an abstract data binding that
 * concrete subclasses fill in: two TickerView widgets, a cancel FrameLayout and their containers.
 * Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * the tickers_view layout. Overloads without a component use DataBindingUtil's default one. The
 * overloads taking an explicit component are deprecated, and the others delegate to them.
 */
package com.obtelix.flashpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtelix.flashpay.R;
import com.robinhood.ticker.TickerView;

public abstract class TickersViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout buttonCancel;

  @NonNull
  public final LinearLayout ffasd;

  @NonNull
  public final ConstraintLayout holderTicker;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final TickerView ticker;

  @NonNull
  public final TickerView tickerMoney;

  /**
   * Subclasses pass each view already resolved from the layout. _localFieldCount is the number of
   * observable fields the binding tracks, and the base class keeps the root and the component.
   */
  protected TickersViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout buttonCancel, LinearLayout ffasd, ConstraintLayout holderTicker,
      LinearLayout linearLayout7, TickerView ticker, TickerView tickerMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.ffasd = ffasd;
    this.holderTicker = holderTicker;
    this.linearLayout7 = linearLayout7;
    this.ticker = ticker;
    this.tickerMoney = tickerMoney;
  }

  @NonNull
  public static TickersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through, so with true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TickersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete class returned is whichever binding DataBindingUtil maps to tickers_view. The
    // generic argument only fixes the static type.
    return ViewDataBinding.<TickersViewBinding>inflateInternal(inflater, R.layout.tickers_view, root, attachToRoot, component);
  }

  @NonNull
  public static TickersViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TickersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container.
    return ViewDataBinding.<TickersViewBinding>inflateInternal(inflater, R.layout.tickers_view, null, false, component);
  }

  @NonNull
  public static TickersViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TickersViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is not a
    // TickersViewBinding.
    return (TickersViewBinding)bind(component, view, R.layout.tickers_view);
  }
}
