/*
 * Binds the fragment_flashback_show_promo_code layout to typed fields: a ConstraintLayout root
 * plus eight children, among them a Button, a CardView, an EditText with a TextInputLayout, and a
 * toolbar. Callers get an instance through inflate, which creates the tree and delegates to bind,
 * or through bind on an existing tree. bind checks the eight ids one by one and either returns a
 * fully populated object or throws, naming the first id it could not find.
 */
package com.obtelix.flashpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtelix.flashpay.R;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentFlashbackShowPromoCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bCopy;

  @NonNull
  public final CardView cvNumber;

  /**
   * A plain EditText found by its own id, separately from tilPromoCode; no link between the two is
   * made in this class.
   */
  @NonNull
  public final EditText editTextPromoCode;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final TextInputLayout tilPromoCode;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvLink;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this, after every child argument has passed its null check.
   */
  private FragmentFlashbackShowPromoCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bCopy, @NonNull CardView cvNumber, @NonNull EditText editTextPromoCode,
      @NonNull AppCompatImageView ivTitle, @NonNull TextInputLayout tilPromoCode,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvLink,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bCopy = bCopy;
    this.cvNumber = cvNumber;
    this.editTextPromoCode = editTextPromoCode;
    this.ivTitle = ivTitle;
    this.tilPromoCode = tilPromoCode;
    this.toolbar = toolbar;
    this.tvLink = tvLink;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlashbackShowPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlashbackShowPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the code below so that bind
    // gets the layout's own root.
    View root = inflater.inflate(R.layout.fragment_flashback_show_promo_code, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlashbackShowPromoCodeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Leaving early via break jumps past the return to the error path, where id holds the view
    // that failed.
    missingId: {
      id = R.id.bCopy;
      Button bCopy = ViewBindings.findChildViewById(rootView, id);
      if (bCopy == null) {
        break missingId;
      }

      id = R.id.cvNumber;
      CardView cvNumber = ViewBindings.findChildViewById(rootView, id);
      if (cvNumber == null) {
        break missingId;
      }

      id = R.id.editTextPromoCode;
      EditText editTextPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextPromoCode == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      AppCompatImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // Looked up on its own like every other view, so a layout that keeps editTextPromoCode but
      // drops tilPromoCode still fails at this check.
      id = R.id.tilPromoCode;
      TextInputLayout tilPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (tilPromoCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvLink;
      AppCompatTextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // raises ClassCastException.
      return new FragmentFlashbackShowPromoCodeBinding((ConstraintLayout) rootView, bCopy, cvNumber,
          editTextPromoCode, ivTitle, tilPromoCode, toolbar, tvLink, tvTitle);
    }
    // Resolves id to its full resource name so the exception message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
