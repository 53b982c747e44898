/*
 * Binds the fragment_offer_read layout, whose ScrollView root holds one required TextView,
 * textViewOffer. inflate loads R.layout.fragment_offer_read without attaching, adds it to parent
 * only when asked, and hands the root to bind. bind returns the binding or throws a
 * NullPointerException naming the missing id.
 */
package com.obtelix.flashpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtelix.flashpay.R;

public final class FragmentOfferReadBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView textViewOffer;

  private FragmentOfferReadBinding(@NonNull ScrollView rootView,
      @NonNull TextView textViewOffer) {
    this.rootView = rootView;
    this.textViewOffer = textViewOffer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the value passed to bind is the inflated root, not parent. parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_offer_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferReadBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block means textViewOffer was not found, and it leads to the exception
    // below.
    missingId: {
      id = R.id.textViewOffer;
      TextView textViewOffer = ViewBindings.findChildViewById(rootView, id);
      if (textViewOffer == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a ScrollView.
      return new FragmentOfferReadBinding((ScrollView) rootView, textViewOffer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
