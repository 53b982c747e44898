/*
 * Holds typed references to an invited-user row: a LinearLayoutCompat root with three text views,
 * tvBucks, tvDate and tvNumber. inflate builds the row and hands it to bind. bind looks up each
 * child by id and fails at once if any is absent, so a constructed binding always has all three
 * views.
 */
package com.obtelix.flashpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtelix.flashpay.R;

public final class ViewInvitedUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvBucks;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvNumber;

  private ViewInvitedUserBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvBucks, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvNumber) {
    this.rootView = rootView;
    this.tvBucks = tvBucks;
    this.tvDate = tvDate;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInvitedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInvitedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so root is the row itself.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_invited_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInvitedUserBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id tried, so a break names exactly the missing view; for example, a row
    // without tvDate stops with id set to R.id.tvDate.
    missingId: {
      id = R.id.tvBucks;
      AppCompatTextView tvBucks = ViewBindings.findChildViewById(rootView, id);
      if (tvBucks == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayoutCompat.
      return new ViewInvitedUserBinding((LinearLayoutCompat) rootView, tvBucks, tvDate, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
