package com.uy0.wuyoulin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.uy0.wuyoulin.R;

/**
 * Binding for R.layout.profit_check_fragment. It has two views and no bindable variables.
 */
public abstract class ProfitCheckFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  @NonNull
  public final ConstraintLayout profitcheck;

  /**
   * The subclass passes message from bindings[1] and the root profitcheck from bindings[0].
   */
  protected ProfitCheckFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView message, ConstraintLayout profitcheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.profitcheck = profitcheck;
  }

  @NonNull
  public static ProfitCheckFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ProfitCheckFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params to the inflated view.
    return ViewDataBinding.<ProfitCheckFragmentBinding>inflateInternal(inflater, R.layout.profit_check_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProfitCheckFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ProfitCheckFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so XML layout params on the root apply only once it is added to a
    // container.
    return ViewDataBinding.<ProfitCheckFragmentBinding>inflateInternal(inflater, R.layout.profit_check_fragment, null, false, component);
  }

  public static ProfitCheckFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ProfitCheckFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a profit_check_fragment layout.
    return (ProfitCheckFragmentBinding)bind(component, view, R.layout.profit_check_fragment);
  }
}
