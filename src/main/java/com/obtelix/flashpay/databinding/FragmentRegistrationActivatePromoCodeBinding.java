/*
 * Finds and holds the views of the promo-code activation screen using plain view binding, with no
 * observable data. Inflation always creates the view tree without attaching it. Attaching is a
 * separate, optional step, and bind then looks up the eleven required views by id in a fixed
 * order. If every lookup succeeds, the instance is built with a LinearLayout root. The first id
 * that cannot be found ends the lookups and is reported by its resource name in a
 * NullPointerException.
 */
package com.obtelix.flashpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtelix.flashpay.R;

/**
 * Final and built only through bind, so every instance has all eleven views present.
 */
public final class FragmentRegistrationActivatePromoCodeBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned from getRoot for use as the fragment's content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView balance;

  @NonNull
  public final AppCompatButton buttonActivate;

  @NonNull
  public final EditText etPromo;

  @NonNull
  public final ProgressBar pbMain;

  @NonNull
  public final ScrollView svMain;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvFlashBack;

  @NonNull
  public final AppCompatTextView tvIfNot;

  @NonNull
  public final View vCircle;

  @NonNull
  public final View vLine;

  /**
   * Private so that no instance can exist with a missing view; bind is the only path that calls
   * it.
   */
  private FragmentRegistrationActivatePromoCodeBinding(@NonNull LinearLayout rootView,
      @NonNull CardView balance, @NonNull AppCompatButton buttonActivate,
      @NonNull EditText etPromo, @NonNull ProgressBar pbMain, @NonNull ScrollView svMain,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvFlashBack, @NonNull AppCompatTextView tvIfNot,
      @NonNull View vCircle, @NonNull View vLine) {
    this.rootView = rootView;
    this.balance = balance;
    this.buttonActivate = buttonActivate;
    this.etPromo = etPromo;
    this.pbMain = pbMain;
    this.svMain = svMain;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvFlashBack = tvFlashBack;
    this.tvIfNot = tvIfNot;
    this.vCircle = vCircle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationActivatePromoCodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root's layout_* attributes go unresolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationActivatePromoCodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout's own root,
    // whatever parent is given.
    View root = inflater.inflate(R.layout.fragment_registration_activate_promo_code, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this line throws.
      parent.addView(root);
    }
    // Inflation and lookup share one path: the new root goes through the same checks as a view
    // passed in from outside.
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationActivatePromoCodeBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the last looked-up id is missing.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so after a break id holds the one that failed.
      id = R.id.balance;
      // If balance and buttonActivate are both absent, the break happens here and only balance is
      // reported.
      CardView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.buttonActivate;
      AppCompatButton buttonActivate = ViewBindings.findChildViewById(rootView, id);
      if (buttonActivate == null) {
        break missingId;
      }

      id = R.id.etPromo;
      EditText etPromo = ViewBindings.findChildViewById(rootView, id);
      if (etPromo == null) {
        break missingId;
      }

      id = R.id.pbMain;
      ProgressBar pbMain = ViewBindings.findChildViewById(rootView, id);
      if (pbMain == null) {
        break missingId;
      }

      id = R.id.svMain;
      ScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvFlashBack;
      AppCompatTextView tvFlashBack = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashBack == null) {
        break missingId;
      }

      id = R.id.tvIfNot;
      AppCompatTextView tvIfNot = ViewBindings.findChildViewById(rootView, id);
      if (tvIfNot == null) {
        break missingId;
      }

      id = R.id.vCircle;
      View vCircle = ViewBindings.findChildViewById(rootView, id);
      if (vCircle == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new FragmentRegistrationActivatePromoCodeBinding((LinearLayout) rootView, balance,
          buttonActivate, etPromo, pbMain, svMain, toolbar, tvDescription, tvFlashBack, tvIfNot,
          vCircle, vLine);
    }
    // Turns the numeric id into its package:type/entry name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
