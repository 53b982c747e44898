/*
 * View binding for the car wash details layout: inflate creates the view tree and bind wraps its
 * root, which is exposed both through getRoot and as the clt field.
 */
package com.obtelix.flashpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obtelix.flashpay.R;

public final class FragmentCarWashDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout clt;

  private FragmentCarWashDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clt) {
    this.rootView = rootView;
    this.clt = clt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarWashDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarWashDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes the parent's layout params but is attached only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_car_wash_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarWashDetailsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // clt is the root itself rather than a child looked up by id, so a non-ConstraintLayout root
    // fails this cast.
    ConstraintLayout clt = (ConstraintLayout) rootView;

    return new FragmentCarWashDetailsBinding((ConstraintLayout) rootView, clt);
  }
}
