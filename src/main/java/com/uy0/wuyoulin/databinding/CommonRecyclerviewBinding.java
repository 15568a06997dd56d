/*
 * Declares the view references and two bindable variables for the common_recyclerview layout, plus
 * factory methods that inflate or bind it. Every inflate and bind overload ends in a call naming
 * R.layout.common_recyclerview, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The variable setters are abstract, so dirty marking and
 * rebinding are left to the subclass, while the getters return the stored fields directly.
 */
package com.uy0.wuyoulin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uy0.wuyoulin.R;
import com.uy0.wuyoulin.ui.tasks.hometask.HomeTaskViewModel;
import com.uy0.wuyoulin.ui.tasks.hometask.TaskBindingRecyclerViewAdapter;

public abstract class CommonRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmptyLayout;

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

  /**
   * Written only through a subclass's setAdapter; getAdapter returns it as stored, possibly null.
   */
  @Bindable
  protected TaskBindingRecyclerViewAdapter mAdapter;

  @Bindable
  protected HomeTaskViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable registration slots the subclass reserves; the
   * view arguments arrive in the order of its bindings array.
   */
  protected CommonRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEmptyLayout, ImageView imgEmptyFragment, RecyclerView recyclerview,
      SmartRefreshLayout refreshLayout, TextView tvText1, TextView tvText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmptyLayout = clEmptyLayout;
    this.imgEmptyFragment = imgEmptyFragment;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
  }

  public abstract void setAdapter(@Nullable TaskBindingRecyclerViewAdapter adapter);

  @Nullable
  public TaskBindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable HomeTaskViewModel viewModel);

  @Nullable
  public HomeTaskViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonRecyclerviewBinding>inflateInternal(inflater, R.layout.common_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static CommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<CommonRecyclerviewBinding>inflateInternal(inflater, R.layout.common_recyclerview, null, false, component);
  }

  public static CommonRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a common_recyclerview layout, since the result is cast to
    // this type.
    return (CommonRecyclerviewBinding)bind(component, view, R.layout.common_recyclerview);
  }
}
