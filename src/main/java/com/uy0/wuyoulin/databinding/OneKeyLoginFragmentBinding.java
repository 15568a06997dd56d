/*
 * Holds the enter button and logo of one_key_login_fragment, plus a bindable click listener, and
 * offers inflate and bind factories for that layout. setClickListener is abstract: the concrete
 * binding stores the listener and rewires the button, while getClickListener only returns the
 * stored field.
 */
package com.uy0.wuyoulin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.uy0.wuyoulin.R;

/**
 * Holds the views of one_key_login_fragment and its click listener variable.
 */
public abstract class OneKeyLoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEnter;

  @NonNull
  public final ImageView ivLogo;

  @Bindable
  protected View.OnClickListener mClickListener;

  protected OneKeyLoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEnter, ImageView ivLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnter = btnEnter;
    this.ivLogo = ivLogo;
  }

  /**
   * Null is accepted and is handed on to the button as it is.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static OneKeyLoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OneKeyLoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OneKeyLoginFragmentBinding>inflateInternal(inflater, R.layout.one_key_login_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OneKeyLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OneKeyLoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are not applied until the caller adds
    // the view to a container.
    return ViewDataBinding.<OneKeyLoginFragmentBinding>inflateInternal(inflater, R.layout.one_key_login_fragment, null, false, component);
  }

  public static OneKeyLoginFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OneKeyLoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding built for R.layout.one_key_login_fragment over the given view.
    return (OneKeyLoginFragmentBinding)bind(component, view, R.layout.one_key_login_fragment);
  }
}
