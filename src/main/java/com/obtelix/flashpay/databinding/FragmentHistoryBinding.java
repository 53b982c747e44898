/*
 * Gives typed access to the fragment_history layout's toolbar, list and included progress binding,
 * plus static ways to inflate that layout or wrap an existing view of it. All inflate overloads
 * reach ViewDataBinding.inflateInternal with R.layout.fragment_history. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). FragmentHistoryBindingImpl extends this
 * class and supplies the views.
 */
package com.obtelix.flashpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.obtelix.flashpay.R;
import com.obtelix.flashpay.databinding.ViewProgressBarBinding;

public abstract class FragmentHistoryBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout rather than a View, and the progress views are
   * reached through it.
   */
  @NonNull
  public final ViewProgressBarBinding progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments are stored in the order received, so the subclass's casts must follow this parameter
   * order.
   */
  protected FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewProgressBarBinding progress, RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, root, attachToRoot, component);
  }

  /**
   * With no parent and attachToRoot false, the returned root is not attached, and the caller adds
   * it to a container.
   */
  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_history. The cast assumes the base class made a
   * binding for that layout.
   */
  public static FragmentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHistoryBinding)bind(component, view, R.layout.fragment_history);
  }
}
