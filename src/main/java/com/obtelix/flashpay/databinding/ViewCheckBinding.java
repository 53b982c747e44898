/*
 * Declares the sixteen view fields of the view_check layout as an abstract data binding: a done
 * button, a card, an image, a LinearLayout and twelve TextViews. A subclass resolves the views and
 * passes them to the constructor. The static inflate and bind overloads all reach
 * ViewDataBinding's inflateInternal or bind with view_check. When no component is given, they use
 * the default from DataBindingUtil.
 */
package com.obtelix.flashpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtelix.flashpay.R;

public abstract class ViewCheckBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonDone;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textViewAddress;

  @NonNull
  public final TextView textViewColumn;

  @NonNull
  public final TextView textViewColumnDescription;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewFuel;

  @NonNull
  public final TextView textViewFuelDescription;

  @NonNull
  public final TextView textViewFullAmount;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewVolume;

  @NonNull
  public final TextView textViewVolumeDescription;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order. Most share
   * the TextView type, so a subclass that swaps two would still compile but bind the wrong view.
   */
  protected ViewCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonDone, CardView cardView4, ImageView imageView3, LinearLayout ll,
      TextView textView35, TextView textViewAddress, TextView textViewColumn,
      TextView textViewColumnDescription, TextView textViewDate, TextView textViewFuel,
      TextView textViewFuelDescription, TextView textViewFullAmount, TextView textViewName,
      TextView textViewPrice, TextView textViewVolume, TextView textViewVolumeDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDone = buttonDone;
    this.cardView4 = cardView4;
    this.imageView3 = imageView3;
    this.ll = ll;
    this.textView35 = textView35;
    this.textViewAddress = textViewAddress;
    this.textViewColumn = textViewColumn;
    this.textViewColumnDescription = textViewColumnDescription;
    this.textViewDate = textViewDate;
    this.textViewFuel = textViewFuel;
    this.textViewFuelDescription = textViewFuelDescription;
    this.textViewFullAmount = textViewFullAmount;
    this.textViewName = textViewName;
    this.textViewPrice = textViewPrice;
    this.textViewVolume = textViewVolume;
    this.textViewVolumeDescription = textViewVolumeDescription;
  }

  @NonNull
  public static ViewCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_check, and DataBindingUtil picks the concrete binding class
    // mapped to that layout.
    return ViewDataBinding.<ViewCheckBinding>inflateInternal(inflater, R.layout.view_check, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<ViewCheckBinding>inflateInternal(inflater, R.layout.view_check, null, false, component);
  }

  @NonNull
  public static ViewCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is not a
    // ViewCheckBinding.
    return (ViewCheckBinding)bind(component, view, R.layout.view_check);
  }
}
