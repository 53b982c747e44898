/*
 * Binds the fragment_flashback_activate_promo_code layout through plain view binding, without data
 * binding. The static bind looks up six required views by id in a fixed order. It builds the
 * binding only when all six are found and throws as soon as one is missing. The inflate overloads
 * always inflate without attaching, attach by hand if asked, and then run the same bind.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtelix.flashpay.R;

/**
 * Final and built only through bind, so every public field is non-null once an instance exists.
 */
public final class FragmentFlashbackActivatePromoCodeBinding implements ViewBinding {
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

  /**
   * Private, so the only way to get an instance is through bind, which checks every view first.
   */
  private FragmentFlashbackActivatePromoCodeBinding(@NonNull LinearLayout rootView,
      @NonNull CardView balance, @NonNull AppCompatButton buttonActivate,
      @NonNull EditText etPromo, @NonNull ProgressBar pbMain, @NonNull ScrollView svMain,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.balance = balance;
    this.buttonActivate = buttonActivate;
    this.etPromo = etPromo;
    this.pbMain = pbMain;
    this.svMain = svMain;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the root of the inflated layout, never the parent that inflate may have attached it
    // to.
    return rootView;
  }

  @NonNull
  public static FragmentFlashbackActivatePromoCodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false for attaching, so the root that is returned stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlashbackActivatePromoCodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false. Asked to attach, inflate returns the parent instead of
    // the layout root, and the layout root is what bind and getRoot need. Attaching is therefore
    // done on the next lines.
    View root = inflater.inflate(R.layout.fragment_flashback_activate_promo_code, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlashbackActivatePromoCodeBinding bind(@NonNull View rootView) {
    // Always holds the id of the view currently being looked up. When a lookup fails, it still
    // names the view that was missing.
    int id;
    // The labeled block lets any failed lookup jump past the constructor straight to the error
    // path below.
    missingId: {
      id = R.id.balance;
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

      // Reached only when all six lookups succeeded. The cast assumes the layout's root is a
      // LinearLayout.
      return new FragmentFlashbackActivatePromoCodeBinding((LinearLayout) rootView, balance,
          buttonActivate, etPromo, pbMain, svMain, toolbar);
    }
    // Converts the numeric id into its resource name, so the message names the missing view, for
    // example the toolbar entry when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
