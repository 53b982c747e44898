/*
 * Holds the views of one auto wash program item: a FrameLayout root containing a Button and a
 * second FrameLayout. inflate always inflates item_auto_wash_program detached and then runs bind.
 * bind finds both children by id and throws naming the first one absent.
 */
package com.obtelix.flashpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtelix.flashpay.R;

public final class ItemAutoWashProgramBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonId;

  @NonNull
  public final FrameLayout frameId;

  private ItemAutoWashProgramBinding(@NonNull FrameLayout rootView, @NonNull Button buttonId,
      @NonNull FrameLayout frameId) {
    this.rootView = rootView;
    this.buttonId = buttonId;
    this.frameId = frameId;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutoWashProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutoWashProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root LayoutParams from that parent;
    // attachToParent true then requires parent to be non-null for addView.
    View root = inflater.inflate(R.layout.item_auto_wash_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoWashProgramBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each lookup, so after a break it holds the id of the view that failed.
    // Because buttonId is checked first, a layout lacking both views reports buttonId.
    missingId: {
      id = R.id.buttonId;
      Button buttonId = ViewBindings.findChildViewById(rootView, id);
      if (buttonId == null) {
        break missingId;
      }

      id = R.id.frameId;
      // frameId must be a FrameLayout below the root; findChildViewById skips the root itself, so
      // the root cannot stand in for it even though both are FrameLayouts.
      FrameLayout frameId = ViewBindings.findChildViewById(rootView, id);
      if (frameId == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a FrameLayout, after both
      // lookups have already succeeded.
      return new ItemAutoWashProgramBinding((FrameLayout) rootView, buttonId, frameId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
