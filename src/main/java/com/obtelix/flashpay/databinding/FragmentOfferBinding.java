/*
 * Finds the views of the fragment_offer layout by id and keeps them in final fields. These are
 * btnAgreeOffer, two checkboxes, textViewOffer and the binding of an included progress layout.
 * inflate loads R.layout.fragment_offer without attaching, adds the result to parent when asked,
 * and passes the root to bind. bind looks each id up in turn. It either returns a new instance or,
 * at the first missing view, throws a NullPointerException naming that id's resource.
 */
package com.obtelix.flashpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtelix.flashpay.R;

public final class FragmentOfferBinding implements ViewBinding {
  /**
   * The layout's root; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAgreeOffer;

  @NonNull
  public final CheckBox checkBoxAgree;

  @NonNull
  public final CheckBox checkBoxPersonalData;

  @NonNull
  public final TextView textViewOffer;

  @NonNull
  public final ViewProgressBarBinding progress;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private FragmentOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAgreeOffer,
      @NonNull CheckBox checkBoxAgree,
      @NonNull CheckBox checkBoxPersonalData,
      @NonNull TextView textViewOffer,
      @NonNull ViewProgressBarBinding progress) {
    this.rootView = rootView;
    this.btnAgreeOffer = btnAgreeOffer;
    this.checkBoxAgree = checkBoxAgree;
    this.checkBoxPersonalData = checkBoxPersonalData;
    this.textViewOffer = textViewOffer;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attachToParent is true. The value handed to bind is
    // then the layout's own root and not parent, and adding it by hand below still attaches it.
    View root = inflater.inflate(R.layout.fragment_offer, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id of the view that was not found.
    int id;
    // A break out of this labeled block skips the return and falls through to the error below. The
    // label and the later String share a name but live in separate namespaces.
    missingId: {
      id = R.id.btnAgreeOffer;
      Button btnAgreeOffer = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreeOffer == null) {
        break missingId;
      }

      id = R.id.checkBoxAgree;
      CheckBox checkBoxAgree = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAgree == null) {
        break missingId;
      }

      id = R.id.checkBoxPersonalData;
      CheckBox checkBoxPersonalData = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxPersonalData == null) {
        break missingId;
      }

      id = R.id.textViewOffer;
      TextView textViewOffer = ViewBindings.findChildViewById(rootView, id);
      if (textViewOffer == null) {
        break missingId;
      }

      id = R.id.progress;
      // Looked up as a plain View because it is the root of an included layout, then wrapped by
      // ViewProgressBarBinding.bind.
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      ViewProgressBarBinding binding_progress = ViewProgressBarBinding.bind(progress);

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentOfferBinding((ConstraintLayout) rootView, btnAgreeOffer, checkBoxAgree, checkBoxPersonalData, textViewOffer, binding_progress);
    }
    // Turns the numeric id into its resource name in package:id/name form, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
