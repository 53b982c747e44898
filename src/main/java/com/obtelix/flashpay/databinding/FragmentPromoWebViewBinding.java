/*
 * Typed view holder for R.layout.fragment_promo_web_view, whose FrameLayout root holds a back
 * ImageView, a ProgressBar and a WebView. inflate builds the view tree and then defers to bind.
 * bind looks up each child by id and throws, naming the id's resource, if any one is absent.
 */
package com.obtelix.flashpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtelix.flashpay.R;

public final class FragmentPromoWebViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final WebView wvPromo;

  private FragmentPromoWebViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivBack,
      @NonNull ProgressBar pbProgress,
      @NonNull WebView wvPromo) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.pbProgress = pbProgress;
    this.wvPromo = wvPromo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromoWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached root: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromoWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root by hand, so parent only supplies layout
    // params unless attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_promo_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromoWebViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out leaves id naming the missing view. For
    // example, if pbProgress is absent the message carries R.id.pbProgress's resource name.
    missingId: {
      id = com.obtelix.flashpay.R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.obtelix.flashpay.R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = com.obtelix.flashpay.R.id.wvPromo;
      WebView wvPromo = ViewBindings.findChildViewById(rootView, id);
      if (wvPromo == null) {
        break missingId;
      }

      // Reached only when all three views were found. The cast assumes the root is a FrameLayout.
      return new FragmentPromoWebViewBinding((FrameLayout) rootView, ivBack, pbProgress, wvPromo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
