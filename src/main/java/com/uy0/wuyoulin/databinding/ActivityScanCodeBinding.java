/*
 * Declares the scan-code screen's three view fields and the static ways to get a binding for
 * layout activity_scan_code. The inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overload that takes one. That overload
 * calls inflateInternal or ViewDataBinding.bind with the layout id, and the subclass instance that
 * comes back is returned as this type.
 */
package com.uy0.wuyoulin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.uy0.wuyoulin.R;

/**
 * Holds the views of activity_scan_code: the QR code of a link and the link.
 */
public abstract class ActivityScanCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvScanTip;

  @NonNull
  public final TextView tvUrl;

  /**
   * Views are handed in already found by the subclass and stored once in final fields.
   */
  protected ActivityScanCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivQrCode, TextView tvScanTip, TextView tvUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQrCode = ivQrCode;
    this.tvScanTip = tvScanTip;
    this.tvUrl = tvUrl;
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater unchanged. With attachToRoot false, root only
    // supplies layout params and the new views are not added to it.
    return ViewDataBinding.<ActivityScanCodeBinding>inflateInternal(inflater, R.layout.activity_scan_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached and the caller must place
    // it.
    return ViewDataBinding.<ActivityScanCodeBinding>inflateInternal(inflater, R.layout.activity_scan_code, null, false, component);
  }

  public static ActivityScanCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_scan_code layout; the result is cast to this type.
    return (ActivityScanCodeBinding)bind(component, view, R.layout.activity_scan_code);
  }
}
