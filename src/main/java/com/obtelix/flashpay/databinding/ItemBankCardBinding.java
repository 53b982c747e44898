/*
 * Wraps a bank card item whose layout root is itself a single TextView. bind performs no id
 * lookup: the root is cast once and used both as the root and as textViewId, so both accessors
 * return the same view.
 */
package com.obtelix.flashpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtelix.flashpay.R;

public final class ItemBankCardBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textViewId;

  private ItemBankCardBinding(@NonNull TextView rootView, @NonNull TextView textViewId) {
    this.rootView = rootView;
    this.textViewId = textViewId;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankCardBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail on its own, a null rootView is rejected explicitly with
    // the parameter's name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view, so textViewId and rootView are the same instance; any view other
    // than a TextView fails here with ClassCastException.
    TextView textViewId = (TextView) rootView;

    return new ItemBankCardBinding((TextView) rootView, textViewId);
  }
}
