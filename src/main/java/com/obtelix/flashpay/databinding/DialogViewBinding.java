/*
 * Declares the views and the two bindable variables of the dialog_view layout. The views are title
 * and body text views, cancel, negative and positive buttons, and a vertical guideline. The
 * variables are a DialogViewModel that supplies texts and a Handler that receives clicks. Setters
 * are abstract so the implementing class can mark its dirty bits and schedule a rebind, while
 * getters return the stored fields. Static inflate and bind overloads go through the data binding
 * library with the dialog_view layout id, the shorter ones supplying the default component.
 */
package com.obtelix.flashpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtelix.flashpay.R;
import com.obtelix.flashpay.ui.common.dialog.DialogViewModel;

public abstract class DialogViewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final AppCompatButton btnNegative;

  @NonNull
  public final AppCompatButton btnPositive;

  @NonNull
  public final AppCompatTextView tvBody;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final Guideline verticalGuideline;

  /**
   * Read only when the binding updates its views, so writing this field directly skips the rebind
   * that setViewModel schedules.
   */
  @Bindable
  protected DialogViewModel mViewModel;

  /**
   * Click callbacks read this field at click time, so the value stored last is the one that
   * receives clicks.
   */
  @Bindable
  protected DialogViewModel.Handler mHandler;

  protected DialogViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, AppCompatButton btnNegative, AppCompatButton btnPositive,
      AppCompatTextView tvBody, AppCompatTextView tvTitle, Guideline verticalGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
    this.verticalGuideline = verticalGuideline;
  }

  /**
   * Implementations store the model and request a rebind so its texts and visibility reach the
   * views.
   */
  public abstract void setViewModel(@Nullable DialogViewModel viewModel);

  @Nullable
  public DialogViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(@Nullable DialogViewModel.Handler handler);

  @Nullable
  public DialogViewModel.Handler getHandler() {
    return mHandler;
  }

  @NonNull
  public static DialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogViewBinding>inflateInternal(inflater, R.layout.dialog_view, root, attachToRoot, component);
  }

  @NonNull
  public static DialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is not yet in any view hierarchy.
    return ViewDataBinding.<DialogViewBinding>inflateInternal(inflater, R.layout.dialog_view, null, false, component);
  }

  public static DialogViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogViewBinding)bind(component, view, R.layout.dialog_view);
  }
}
