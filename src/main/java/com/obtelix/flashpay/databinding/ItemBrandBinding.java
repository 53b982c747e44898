/*
 * Holds a brand item's views: a LinearLayout root and one TextView found beneath it by the id
 * textViewId. inflate inflates item_brand without attaching, optionally adds it to parent, and
 * then calls bind. bind throws naming the id if the text view is absent.
 */
package com.obtelix.flashpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtelix.flashpay.R;

public final class ItemBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewId;

  private ItemBrandBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewId) {
    this.rootView = rootView;
    this.textViewId = textViewId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the inflater give the root LayoutParams from it,
    // and when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is missing.
    int id;
    // There is only one lookup, so a break always means id equals R.id.textViewId, and the
    // exception names that id.
    missingId: {
      id = R.id.textViewId;
      // The search covers only views below the root, so putting textViewId on the LinearLayout
      // itself would count as missing.
      TextView textViewId = ViewBindings.findChildViewById(rootView, id);
      if (textViewId == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the lookup succeeds; a root of another class
      // throws ClassCastException here.
      return new ItemBrandBinding((LinearLayout) rootView, textViewId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
