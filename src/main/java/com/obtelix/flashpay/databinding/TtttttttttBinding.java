/*
 * Binds the tttttttttt layout: a CoordinatorLayout root containing balance and bonus cards, an
 * image, a loyalty TextInputLayout, a LinearLayout and a Toolbar. bind resolves the six child
 * views in a fixed order and stops at the first one not found, so the error names only that id.
 * The root is exposed both through getRoot and as the coordinator field.
 */
package com.obtelix.flashpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtelix.flashpay.R;
import com.google.android.material.textfield.TextInputLayout;

public final class TtttttttttBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView balance;

  @NonNull
  public final CardView bonus;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout layoutLoyalty;

  @NonNull
  public final TextInputLayout loyalty;

  @NonNull
  public final Toolbar toolbar;

  private TtttttttttBinding(@NonNull CoordinatorLayout rootView, @NonNull CardView balance,
      @NonNull CardView bonus, @NonNull CoordinatorLayout coordinator,
      @NonNull ImageView imageView4, @NonNull LinearLayout layoutLoyalty,
      @NonNull TextInputLayout loyalty, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.balance = balance;
    this.bonus = bonus;
    this.coordinator = coordinator;
    this.imageView4 = imageView4;
    this.layoutLoyalty = layoutLoyalty;
    this.loyalty = loyalty;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtttttttttBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtttttttttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.tttttttttt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtttttttttBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order balance, bonus, imageView4, layout_loyalty, loyalty, toolbar. Each
    // one assigns id first, so a break reports the view being sought.
    missingId: {
      id = R.id.balance;
      CardView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.bonus;
      CardView bonus = ViewBindings.findChildViewById(rootView, id);
      if (bonus == null) {
        break missingId;
      }

      // The coordinator is the root cast rather than a lookup, so it can never be missing. It
      // throws ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.layout_loyalty;
      LinearLayout layoutLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoyalty == null) {
        break missingId;
      }

      id = R.id.loyalty;
      TextInputLayout loyalty = ViewBindings.findChildViewById(rootView, id);
      if (loyalty == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The result is assigned to the androidx.appcompat Toolbar type, so a view with this id of
      // another class fails with ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed, so every field of the binding is non-null.
      return new TtttttttttBinding((CoordinatorLayout) rootView, balance, bonus, coordinator,
          imageView4, layoutLoyalty, loyalty, toolbar);
    }
    // For example, if balance is found but bonus is not, id equals R.id.bonus here and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
