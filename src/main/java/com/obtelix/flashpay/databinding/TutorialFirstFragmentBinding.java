/*
 * Binds the tutorial_first_fragment layout, whose root is a single ImageView. That same view is
 * returned by getRoot and stored as imageView5. bind only rejects null and casts, so a root of
 * another type throws ClassCastException.
 */
package com.obtelix.flashpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtelix.flashpay.R;

public final class TutorialFirstFragmentBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imageView5;

  private TutorialFirstFragmentBinding(@NonNull ImageView rootView, @NonNull ImageView imageView5) {
    this.rootView = rootView;
    this.imageView5 = imageView5;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialFirstFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialFirstFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tutorial_first_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns a binding over the inflated view whether or not it was added to parent.
    return bind(root);
  }

  @NonNull
  public static TutorialFirstFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup: the root is the image, so rootView and imageView5 are the same
    // object.
    ImageView imageView5 = (ImageView) rootView;

    return new TutorialFirstFragmentBinding((ImageView) rootView, imageView5);
  }
}
