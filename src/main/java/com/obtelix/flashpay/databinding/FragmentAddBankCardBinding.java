/*
 * Binds the fragment_add_bank_card layout: a ConstraintLayout root with a toolbar, next and skip
 * buttons, four text views for titles and descriptions, and two plain views for a circle and a
 * line. bind looks up all nine children in a fixed order and builds the binding only when each is
 * found. The first missing one stops the search and is reported by resource name. inflate always
 * loads unattached and then adds to the parent on request, so the binding is built the same way
 * either way.
 */
package com.obtelix.flashpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtelix.flashpay.R;

public final class FragmentAddBankCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names follow the layout ids, so btn_skip becomes btnSkip while bNext keeps its id as is;
   * renaming an id renames the field.
   */
  @NonNull
  public final AppCompatButton bNext;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvCardTitle;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvPaymentDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vCircle;

  @NonNull
  public final View vLine;

  /**
   * Private, so bind is the only way to build one, and only after all nine children are found
   * non-null.
   */
  private FragmentAddBankCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton bNext, @NonNull Button btnSkip, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvCardTitle, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvPaymentDescription, @NonNull AppCompatTextView tvTitle,
      @NonNull View vCircle, @NonNull View vLine) {
    this.rootView = rootView;
    this.bNext = bNext;
    this.btnSkip = btnSkip;
    this.toolbar = toolbar;
    this.tvCardTitle = tvCardTitle;
    this.tvDescription = tvDescription;
    this.tvPaymentDescription = tvPaymentDescription;
    this.tvTitle = tvTitle;
    this.vCircle = vCircle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters during inflation; attaching happens on the
    // next line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddBankCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that
    // failed; if bNext, btn_skip and toolbar exist but tvCardTitle does not, the message names
    // tvCardTitle and later ids are never checked.
    missingId: {
      id = R.id.bNext;
      AppCompatButton bNext = ViewBindings.findChildViewById(rootView, id);
      if (bNext == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The result is assigned to the appcompat Toolbar type, so a toolbar of another class in the
      // layout throws ClassCastException here.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCardTitle;
      AppCompatTextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPaymentDescription;
      AppCompatTextView tvPaymentDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vCircle;
      // vCircle and vLine are typed as plain View, so any view class in the layout is accepted for
      // them.
      View vCircle = ViewBindings.findChildViewById(rootView, id);
      if (vCircle == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new FragmentAddBankCardBinding((ConstraintLayout) rootView, bNext, btnSkip, toolbar,
          tvCardTitle, tvDescription, tvPaymentDescription, tvTitle, vCircle, vLine);
    }
    // Turns the failing id into its package-qualified resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
