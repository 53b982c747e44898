/*
 * Typed handle for the fragment_messages layout: a toolbar, a RecyclerView and the binding of an
 * included progress-bar layout. Static inflate overloads load R.layout.fragment_messages through
 * ViewDataBinding.inflateInternal. The bind overloads wrap an existing view. Each overload without
 * a component argument fills in DataBindingUtil.getDefaultComponent() and forwards to the
 * deprecated one that takes it.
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

public abstract class FragmentMessagesBinding extends ViewDataBinding {
  @NonNull
  public final ViewProgressBarBinding progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Fields are assigned once here and never change, so callers can keep references for the
   * binding's lifetime.
   */
  protected FragmentMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewProgressBarBinding progress, RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the new view; attachToRoot decides whether the view is also
    // added to root.
    return ViewDataBinding.<FragmentMessagesBinding>inflateInternal(inflater, R.layout.fragment_messages, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentMessagesBinding>inflateInternal(inflater, R.layout.fragment_messages, null, false, component);
  }

  public static FragmentMessagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessagesBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up or creates the binding for the given root under this layout id, and the result
    // is cast to this type.
    return (FragmentMessagesBinding)bind(component, view, R.layout.fragment_messages);
  }
}
