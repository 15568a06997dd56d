/*
 * Declares the binding for R.layout.task_handle_layout. It holds the layout's five views as
 * fields, plus the adapter and view model bound into the layout, whose setters a subclass
 * implements while the getters read the protected fields. The static inflate and bind overloads
 * all lead to ViewDataBinding.inflateInternal or bind with that layout id. The shorter overloads
 * supply DataBindingUtil's default component.
 */
package com.uy0.wuyoulin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uy0.wuyoulin.R;
import com.uy0.wuyoulin.ui.tasks.OutRecyclerViewAdapter;
import com.uy0.wuyoulin.ui.tasks.TaskViewModel;

public abstract class TaskHandleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgEmptyFragment;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @Bindable
  protected OutRecyclerViewAdapter mAdapter;

  @Bindable
  protected TaskViewModel mViewModel;

  protected TaskHandleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgEmptyFragment, RecyclerView recyclerview, SmartRefreshLayout refreshLayout,
      TextView tvText1, TextView tvText2) {
    // _localFieldCount tells the base class how many observable slots the concrete subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEmptyFragment = imgEmptyFragment;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
  }

  /**
   * Setting is abstract so the subclass can record a dirty bit and schedule a rebind.
   */
  public abstract void setAdapter(@Nullable OutRecyclerViewAdapter adapter);

  @Nullable
  public OutRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable TaskViewModel viewModel);

  @Nullable
  public TaskViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TaskHandleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to root; when it is false, root still
    // supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskHandleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaskHandleLayoutBinding>inflateInternal(inflater, R.layout.task_handle_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TaskHandleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskHandleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and no parent supplies layout params.
    return ViewDataBinding.<TaskHandleLayoutBinding>inflateInternal(inflater, R.layout.task_handle_layout, null, false, component);
  }

  public static TaskHandleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskHandleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from task_handle_layout.
    return (TaskHandleLayoutBinding)bind(component, view, R.layout.task_handle_layout);
  }
}
