/*
 * Holds typed references to the views of the fragment_bankcard layout: a WebView, a skip button
 * and a toolbar. The included progress layout is exposed as a nested ViewProgressBarBinding. The
 * static inflate and bind methods inflate that layout or wrap an existing tree. The data binding
 * library resolves the layout id to the concrete subclass that fills these fields.
 */
package com.obtelix.flashpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtelix.flashpay.R;

public abstract class FragmentBankcardBinding extends ViewDataBinding {
  @NonNull
  public final WebView bankCardWebView;

  @NonNull
  public final Button btnSkip;

  /**
   * Nested binding for an included layout; its root view is reached through progress.getRoot().
   */
  @NonNull
  public final ViewProgressBarBinding progress;

  @NonNull
  public final Toolbar toolbar;

  protected FragmentBankcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView bankCardWebView, Button btnSkip, ViewProgressBarBinding progress, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankCardWebView = bankCardWebView;
    this.btnSkip = btnSkip;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  /**
   * The parent gives layout parameters and receives the view only when attachToRoot is true.
   */
  @NonNull
  public static FragmentBankcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBankcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Going through the library returns the concrete binding registered for fragment_bankcard.
    return ViewDataBinding.<FragmentBankcardBinding>inflateInternal(inflater, R.layout.fragment_bankcard, root, attachToRoot, component);
  }

  /**
   * Without a parent, the caller must attach the returned root view itself.
   */
  @NonNull
  public static FragmentBankcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBankcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBankcardBinding>inflateInternal(inflater, R.layout.fragment_bankcard, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_bankcard layout.
   */
  public static FragmentBankcardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBankcardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding.
    return (FragmentBankcardBinding)bind(component, view, R.layout.fragment_bankcard);
  }
}
