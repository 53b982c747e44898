/*
 * Gives access to the fragment_face_main layout through a binding that exposes no view fields.
 * Only the root is reachable, through the base class. The static factories either inflate the
 * layout or bind to an existing view, with all of the work delegated to ViewDataBinding. The
 * concrete subclass supplies the constructor arguments.
 */
package com.obtelix.flashpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtelix.flashpay.R;

public abstract class FragmentFaceMainBinding extends ViewDataBinding {
  /**
   * No views are passed in, so the constructor only forwards the root and the count of observable
   * slots, which the concrete binding sets to 0.
   */
  protected FragmentFaceMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentFaceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and forwards to the overload that calls inflateInternal
    // with this layout's id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFaceMainBinding>inflateInternal(inflater, R.layout.fragment_face_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFaceMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the root that is returned is detached.
    return ViewDataBinding.<FragmentFaceMainBinding>inflateInternal(inflater, R.layout.fragment_face_main, null, false, component);
  }

  @NonNull
  public static FragmentFaceMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaceMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by layout id. The cast expects that the view came from
    // fragment_face_main.
    return (FragmentFaceMainBinding)bind(component, view, R.layout.fragment_face_main);
  }
}
