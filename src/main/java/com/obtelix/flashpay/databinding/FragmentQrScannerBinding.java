/*
 * Gives typed access to the views of R.layout.fragment_qr_scanner: a FrameLayout, a LinearLayout,
 * a TextView and a ZXingScannerView from the barcode-scanner library. The inflate overloads
 * without a component fill in the default binding component and call the ones that take it. Those,
 * like the bind variants, hand the layout id to ViewDataBinding, which returns the matching
 * concrete binding. The protected constructor stores each view once in a final field.
 */
package com.obtelix.flashpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtelix.flashpay.R;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

public abstract class FragmentQrScannerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flButtonAccess;

  @NonNull
  public final LinearLayout placeholderNotAccess;

  @NonNull
  public final TextView tvQrScannerTutorial;

  /**
   * Camera barcode view from me.dm7.barcodescanner.zxing.
   */
  @NonNull
  public final ZXingScannerView zxingview;

  /**
   * Called by the concrete subclass with views it has already cast from the mapped array.
   */
  protected FragmentQrScannerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flButtonAccess, LinearLayout placeholderNotAccess, TextView tvQrScannerTutorial, ZXingScannerView zxingview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flButtonAccess = flButtonAccess;
    this.placeholderNotAccess = placeholderNotAccess;
    this.tvQrScannerTutorial = tvQrScannerTutorial;
    this.zxingview = zxingview;
  }

  @NonNull
  public static FragmentQrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards, so both inflate paths share one implementation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQrScannerBinding>inflateInternal(inflater, R.layout.fragment_qr_scanner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQrScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the returned root is free-standing.
    return ViewDataBinding.<FragmentQrScannerBinding>inflateInternal(inflater, R.layout.fragment_qr_scanner, null, false, component);
  }

  public static FragmentQrScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQrScannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding for a view inflated from fragment_qr_scanner. The cast
    // depends on that layout id.
    return (FragmentQrScannerBinding)bind(component, view, R.layout.fragment_qr_scanner);
  }
}
