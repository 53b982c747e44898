/*
 * Exposes the views of R.layout.fragment_request_code as typed fields: the get-code Button, a
 * MaskedEditText for the phone number, the title TextView and the included progress-bar binding.
 * Each static factory passes this layout id to ViewDataBinding, which creates the concrete
 * subclass. The subclass fills the fields through the protected constructor.
 */
package com.obtelix.flashpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.sapereaude.maskedEditText.MaskedEditText;
import com.obtelix.flashpay.R;
import com.obtelix.flashpay.databinding.ViewProgressBarBinding;

public abstract class FragmentRequestCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGetCode;

  @NonNull
  public final MaskedEditText edPhoneNumber;

  /**
   * A nested binding, so the progress layout's views are reached through it rather than directly.
   */
  @NonNull
  public final ViewProgressBarBinding progressId;

  @NonNull
  public final TextView textViewTitle;

  /**
   * _localFieldCount is the number of observed slots the base class sets up, and the views are
   * assigned once.
   */
  protected FragmentRequestCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnGetCode, MaskedEditText edPhoneNumber, ViewProgressBarBinding progressId, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCode = btnGetCode;
    this.edPhoneNumber = edPhoneNumber;
    this.progressId = progressId;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static FragmentRequestCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and defers to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach inflateInternal unchanged.
    return ViewDataBinding.<FragmentRequestCodeBinding>inflateInternal(inflater, R.layout.fragment_request_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRequestCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root.
    return ViewDataBinding.<FragmentRequestCodeBinding>inflateInternal(inflater, R.layout.fragment_request_code, null, false, component);
  }

  public static FragmentRequestCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRequestCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding of a view inflated from fragment_request_code. The cast holds only for
    // that layout.
    return (FragmentRequestCodeBinding)bind(component, view, R.layout.fragment_request_code);
  }
}
