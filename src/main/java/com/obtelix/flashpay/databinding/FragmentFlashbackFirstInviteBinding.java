/*
 * Gives typed access to the root ConstraintLayout of fragment_flashback_first_invite and its six
 * child views: two buttons, an image, a toolbar and two text views. Both inflate methods end in
 * bind, which looks each view up by id and builds the object only when all six are present,
 * otherwise throwing with the missing id's name.
 */
package com.obtelix.flashpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtelix.flashpay.R;

public final class FragmentFlashbackFirstInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonActivatePromoCode;

  @NonNull
  public final AppCompatButton buttonInviteFriend;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvLink;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentFlashbackFirstInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonActivatePromoCode, @NonNull AppCompatButton buttonInviteFriend,
      @NonNull AppCompatImageView ivTitle, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvLink, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.buttonActivatePromoCode = buttonActivatePromoCode;
    this.buttonInviteFriend = buttonInviteFriend;
    this.ivTitle = ivTitle;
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
  public static FragmentFlashbackFirstInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlashbackFirstInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below so that bind still
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_flashback_first_invite, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlashbackFirstInviteBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A break out of this block skips construction and reaches the error path with id set to the
    // view that was not found.
    missingId: {
      id = R.id.buttonActivatePromoCode;
      AppCompatButton buttonActivatePromoCode = ViewBindings.findChildViewById(rootView, id);
      // Lookup stops at the first null, so if several views are absent, only the earliest in this
      // order, starting with buttonActivatePromoCode, is reported.
      if (buttonActivatePromoCode == null) {
        break missingId;
      }

      id = R.id.buttonInviteFriend;
      AppCompatButton buttonInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (buttonInviteFriend == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      AppCompatImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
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

      // The cast requires the layout's top view to be a ConstraintLayout and throws
      // ClassCastException for any other root type.
      return new FragmentFlashbackFirstInviteBinding((ConstraintLayout) rootView,
          buttonActivatePromoCode, buttonInviteFriend, ivTitle, toolbar, tvLink, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name resolved from id, so a layout missing, say,
    // tvLink reports that entry by name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
