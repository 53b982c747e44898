/*
 * Holds typed references to the LinearLayoutCompat root of fragment_flashback_invited_list and its
 * five children, including a RecyclerView and two buttons. inflate creates the tree and passes it
 * to bind. Only bind calls the private constructor, and it does so after confirming that each of
 * the five views exists, so every field of a returned object is non-null.
 */
package com.obtelix.flashpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtelix.flashpay.R;

public final class FragmentFlashbackInvitedListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton buttonActivatePromoCode;

  @NonNull
  public final AppCompatButton buttonInviteFriend;

  /**
   * bind only locates this RecyclerView; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvBonuses;

  private FragmentFlashbackInvitedListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton buttonActivatePromoCode, @NonNull AppCompatButton buttonInviteFriend,
      @NonNull RecyclerView rvMain, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvBonuses) {
    this.rootView = rootView;
    this.buttonActivatePromoCode = buttonActivatePromoCode;
    this.buttonInviteFriend = buttonInviteFriend;
    this.rvMain = rvMain;
    this.toolbar = toolbar;
    this.tvBonuses = tvBonuses;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlashbackInvitedListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so no container layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlashbackInvitedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root pointing at the inflated layout itself; with true, LayoutInflater
    // would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_flashback_invited_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlashbackInvitedListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // break leaves this block with id naming the missing view and skips construction.
    missingId: {
      id = R.id.buttonActivatePromoCode;
      AppCompatButton buttonActivatePromoCode = ViewBindings.findChildViewById(rootView, id);
      if (buttonActivatePromoCode == null) {
        break missingId;
      }

      id = R.id.buttonInviteFriend;
      AppCompatButton buttonInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (buttonInviteFriend == null) {
        break missingId;
      }

      id = R.id.rvMain;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBonuses;
      AppCompatTextView tvBonuses = ViewBindings.findChildViewById(rootView, id);
      if (tvBonuses == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat, since the field and
      // getRoot use that type.
      return new FragmentFlashbackInvitedListBinding((LinearLayoutCompat) rootView,
          buttonActivatePromoCode, buttonInviteFriend, rvMain, toolbar, tvBonuses);
    }
    // Only the first absent id in lookup order reaches the message; for example, a tree lacking
    // both rvMain and tvBonuses reports rvMain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
