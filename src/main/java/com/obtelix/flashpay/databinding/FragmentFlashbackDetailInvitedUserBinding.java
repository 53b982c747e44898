/*
 * Wraps the fragment_flashback_detail_invited_user layout in an object holding typed references to
 * its root LinearLayoutCompat and 23 child views, so callers reach them as final fields instead of
 * repeated id lookups. Callers either inflate the layout through one of the inflate methods, which
 * both end in bind, or call bind directly on a view tree that already exists. bind resolves every
 * id in a fixed order and only then calls the private constructor, so an instance exists only when
 * all 23 views were found; otherwise it throws naming the first missing id. The object keeps no
 * other state, and every field is set once.
 */
package com.obtelix.flashpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtelix.flashpay.R;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentFlashbackDetailInvitedUserBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind casts the view it receives to LinearLayoutCompat,
   * so the layout's top element must be of that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final CardView cvActivationDate;

  @NonNull
  public final CardView cvCountScores;

  @NonNull
  public final CardView cvFinishDatePromoCode;

  @NonNull
  public final CardView cvNumberAZS;

  @NonNull
  public final CardView cvSumAZS;

  @NonNull
  public final EditText etCountPurchase;

  @NonNull
  public final EditText etCountScores;

  @NonNull
  public final EditText etCreateDate;

  @NonNull
  public final EditText etExpireDate;

  @NonNull
  public final EditText etSumPurchase;

  @NonNull
  public final ProgressBar pbMain;

  @NonNull
  public final TextInputLayout tilCountPurchase;

  @NonNull
  public final TextInputLayout tilCountScores;

  @NonNull
  public final TextInputLayout tilCreateDate;

  @NonNull
  public final TextInputLayout tilExpireDate;

  @NonNull
  public final TextInputLayout tilSumPurchase;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvActivationDate;

  @NonNull
  public final AppCompatTextView tvCountAZS;

  @NonNull
  public final AppCompatTextView tvCountScores;

  @NonNull
  public final AppCompatTextView tvFinishDate;

  @NonNull
  public final AppCompatTextView tvSumAZS;

  /**
   * Private so that instances come only from bind, which has already null-checked every child
   * argument; the constructor itself just stores the references.
   */
  private FragmentFlashbackDetailInvitedUserBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clMain, @NonNull CardView cvActivationDate,
      @NonNull CardView cvCountScores, @NonNull CardView cvFinishDatePromoCode,
      @NonNull CardView cvNumberAZS, @NonNull CardView cvSumAZS, @NonNull EditText etCountPurchase,
      @NonNull EditText etCountScores, @NonNull EditText etCreateDate,
      @NonNull EditText etExpireDate, @NonNull EditText etSumPurchase, @NonNull ProgressBar pbMain,
      @NonNull TextInputLayout tilCountPurchase, @NonNull TextInputLayout tilCountScores,
      @NonNull TextInputLayout tilCreateDate, @NonNull TextInputLayout tilExpireDate,
      @NonNull TextInputLayout tilSumPurchase, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvActivationDate, @NonNull AppCompatTextView tvCountAZS,
      @NonNull AppCompatTextView tvCountScores, @NonNull AppCompatTextView tvFinishDate,
      @NonNull AppCompatTextView tvSumAZS) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.cvActivationDate = cvActivationDate;
    this.cvCountScores = cvCountScores;
    this.cvFinishDatePromoCode = cvFinishDatePromoCode;
    this.cvNumberAZS = cvNumberAZS;
    this.cvSumAZS = cvSumAZS;
    this.etCountPurchase = etCountPurchase;
    this.etCountScores = etCountScores;
    this.etCreateDate = etCreateDate;
    this.etExpireDate = etExpireDate;
    this.etSumPurchase = etSumPurchase;
    this.pbMain = pbMain;
    this.tilCountPurchase = tilCountPurchase;
    this.tilCountScores = tilCountScores;
    this.tilCreateDate = tilCreateDate;
    this.tilExpireDate = tilExpireDate;
    this.tilSumPurchase = tilSumPurchase;
    this.toolbar = toolbar;
    this.tvActivationDate = tvActivationDate;
    this.tvCountAZS = tvCountAZS;
    this.tvCountScores = tvCountScores;
    this.tvFinishDate = tvFinishDate;
    this.tvSumAZS = tvSumAZS;
  }

  /**
   * Returns the same root view that bind received, typed as LinearLayoutCompat rather than plain
   * View.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container; use the three-argument form when the parent's params matter.
   */
  @NonNull
  public static FragmentFlashbackDetailInvitedUserBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is called on it and
   * a null parent throws NullPointerException there.
   */
  @NonNull
  public static FragmentFlashbackDetailInvitedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent is passed only so LayoutInflater can build
    // matching layout params, and LayoutInflater returns the inflated layout root rather than the
    // parent, which it would return when attaching, so bind works on the layout's own top view.
    View root = inflater.inflate(R.layout.fragment_flashback_detail_invited_user, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation so root is still the layout's own view when it
      // is passed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree built from this layout, whether inflated just above or obtained
   * elsewhere; each required child is looked up under rootView by id, in declaration order.
   */
  @NonNull
  public static FragmentFlashbackDetailInvitedUserBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Leaving this labelled block early with break skips the constructor call and falls through to
    // the error path below, where id still names the view that was not found.
    missingId: {
      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      // Each null check stops the scan at the first missing view, so only one id is reported: if
      // both cvCountScores and tvSumAZS were absent, the message names cvCountScores, since it is
      // looked up first.
      if (clMain == null) {
        break missingId;
      }

      id = R.id.cvActivationDate;
      CardView cvActivationDate = ViewBindings.findChildViewById(rootView, id);
      if (cvActivationDate == null) {
        break missingId;
      }

      id = R.id.cvCountScores;
      CardView cvCountScores = ViewBindings.findChildViewById(rootView, id);
      if (cvCountScores == null) {
        break missingId;
      }

      id = R.id.cvFinishDatePromoCode;
      CardView cvFinishDatePromoCode = ViewBindings.findChildViewById(rootView, id);
      if (cvFinishDatePromoCode == null) {
        break missingId;
      }

      id = R.id.cvNumberAZS;
      CardView cvNumberAZS = ViewBindings.findChildViewById(rootView, id);
      if (cvNumberAZS == null) {
        break missingId;
      }

      id = R.id.cvSumAZS;
      CardView cvSumAZS = ViewBindings.findChildViewById(rootView, id);
      if (cvSumAZS == null) {
        break missingId;
      }

      id = R.id.etCountPurchase;
      EditText etCountPurchase = ViewBindings.findChildViewById(rootView, id);
      if (etCountPurchase == null) {
        break missingId;
      }

      id = R.id.etCountScores;
      EditText etCountScores = ViewBindings.findChildViewById(rootView, id);
      if (etCountScores == null) {
        break missingId;
      }

      id = R.id.etCreateDate;
      EditText etCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (etCreateDate == null) {
        break missingId;
      }

      id = R.id.etExpireDate;
      EditText etExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (etExpireDate == null) {
        break missingId;
      }

      id = R.id.etSumPurchase;
      EditText etSumPurchase = ViewBindings.findChildViewById(rootView, id);
      if (etSumPurchase == null) {
        break missingId;
      }

      id = R.id.pbMain;
      ProgressBar pbMain = ViewBindings.findChildViewById(rootView, id);
      if (pbMain == null) {
        break missingId;
      }

      id = R.id.tilCountPurchase;
      TextInputLayout tilCountPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tilCountPurchase == null) {
        break missingId;
      }

      id = R.id.tilCountScores;
      TextInputLayout tilCountScores = ViewBindings.findChildViewById(rootView, id);
      if (tilCountScores == null) {
        break missingId;
      }

      id = R.id.tilCreateDate;
      TextInputLayout tilCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (tilCreateDate == null) {
        break missingId;
      }

      id = R.id.tilExpireDate;
      TextInputLayout tilExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tilExpireDate == null) {
        break missingId;
      }

      id = R.id.tilSumPurchase;
      TextInputLayout tilSumPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tilSumPurchase == null) {
        break missingId;
      }

      // R.id.toolbar is the same id used by the other flashback bindings; that causes no clash
      // because the search is limited to this rootView's tree.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvActivationDate;
      AppCompatTextView tvActivationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvActivationDate == null) {
        break missingId;
      }

      id = R.id.tvCountAZS;
      AppCompatTextView tvCountAZS = ViewBindings.findChildViewById(rootView, id);
      if (tvCountAZS == null) {
        break missingId;
      }

      id = R.id.tvCountScores;
      AppCompatTextView tvCountScores = ViewBindings.findChildViewById(rootView, id);
      if (tvCountScores == null) {
        break missingId;
      }

      id = R.id.tvFinishDate;
      AppCompatTextView tvFinishDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishDate == null) {
        break missingId;
      }

      // Last of the 23 lookups; passing this check means every field of the new object will be
      // non-null, as the annotations promise.
      id = R.id.tvSumAZS;
      AppCompatTextView tvSumAZS = ViewBindings.findChildViewById(rootView, id);
      if (tvSumAZS == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayoutCompat, for example
      // when bind is given the root of a different layout.
      return new FragmentFlashbackDetailInvitedUserBinding((LinearLayoutCompat) rootView, clMain,
          cvActivationDate, cvCountScores, cvFinishDatePromoCode, cvNumberAZS, cvSumAZS,
          etCountPurchase, etCountScores, etCreateDate, etExpireDate, etSumPurchase, pbMain,
          tilCountPurchase, tilCountScores, tilCreateDate, tilExpireDate, tilSumPurchase, toolbar,
          tvActivationDate, tvCountAZS, tvCountScores, tvFinishDate, tvSumAZS);
    }
    // Turns the failing numeric id back into its full resource name for the message; the local
    // String shares its name with the block label, which Java allows because labels have their own
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, makes a layout that no longer matches this class
    // fail at bind time with the id named, rather than later at first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
