/*
 * Exposes the image view of the cardview_service layout and offers static factories that inflate
 * that layout or attach to a view already inflated from it, through the data binding library. The
 * overloads without a component pass the library's default component to the ones that take one.
 * Those call inflateInternal or the base bind with R.layout.cardview_service. The cast in bind
 * relies on the library returning a CardviewServiceBinding for that layout id.
 */
package com.obtelix.flashpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtelix.flashpay.R;

public abstract class CardviewServiceBinding extends ViewDataBinding {
  /**
   * Image view with id img_service, fixed once by the constructor from the slot a subclass maps
   * for it.
   */
  @NonNull
  public final ImageView imgService;

  protected CardviewServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgService = imgService;
  }

  @NonNull
  public static CardviewServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardviewServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardviewServiceBinding>inflateInternal(inflater, R.layout.cardview_service, root, attachToRoot, component);
  }

  @NonNull
  public static CardviewServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardviewServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<CardviewServiceBinding>inflateInternal(inflater, R.layout.cardview_service, null, false, component);
  }

  public static CardviewServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardviewServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardviewServiceBinding)bind(component, view, R.layout.cardview_service);
  }
}
