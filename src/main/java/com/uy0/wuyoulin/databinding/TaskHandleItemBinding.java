/*
 * Holds the views of the task_handle_item layout and three bindable variables: a TaskItemBean and
 * two separate OnItemClickListerner slots. Every inflate and bind overload routes to
 * ViewDataBinding with R.layout.task_handle_item and returns the registered subclass cast to this
 * type. The subclass implements the setters, and the getters here read back what it stored.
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

import com.uy0.wuyoulin.R;
import com.uy0.wuyoulin.base.OnItemClickListerner;
import com.uy0.wuyoulin.bean.TaskItemBean;

/**
 * Abstract because setUrgeListener, setItem and setListener are left to the subclass.
 */
public abstract class TaskHandleItemBinding extends ViewDataBinding {
  /**
   * View fields are final and assigned once by the constructor from the references the subclass
   * passes in.
   */
  @NonNull
  public final ConstraintLayout clGroupTaskItem;

  @NonNull
  public final TextView describe;

  @NonNull
  public final ImageView imgSrc;

  @NonNull
  public final TextView integralNum;

  @NonNull
  public final ConstraintLayout taskListItem;

  @NonNull
  public final TextView taskStatus;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvProgressing;

  @NonNull
  public final TextView tvWithdrawBtn;

  @NonNull
  public final TextView tvWithdrawStatus;

  /**
   * Same type as mListener but a separate slot: setting one leaves the other unchanged, and
   * getUrgeListener returns only this field.
   */
  @Bindable
  protected OnItemClickListerner mUrgeListener;

  /**
   * Null until setItem stores an item, or after null was set; getItem returns it unchanged.
   */
  @Bindable
  protected TaskItemBean mItem;

  @Bindable
  protected OnItemClickListerner mListener;

  /**
   * Parameters are positional, with several TextViews in a row. Passing them out of order
   * compiles, but it binds views to the wrong fields.
   */
  protected TaskHandleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGroupTaskItem, TextView describe, ImageView imgSrc, TextView integralNum,
      ConstraintLayout taskListItem, TextView taskStatus, TextView title, TextView tvProgressing,
      TextView tvWithdrawBtn, TextView tvWithdrawStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGroupTaskItem = clGroupTaskItem;
    this.describe = describe;
    this.imgSrc = imgSrc;
    this.integralNum = integralNum;
    this.taskListItem = taskListItem;
    this.taskStatus = taskStatus;
    this.title = title;
    this.tvProgressing = tvProgressing;
    this.tvWithdrawBtn = tvWithdrawBtn;
    this.tvWithdrawStatus = tvWithdrawStatus;
  }

  public abstract void setUrgeListener(@Nullable OnItemClickListerner urgeListener);

  @Nullable
  public OnItemClickListerner getUrgeListener() {
    return mUrgeListener;
  }

  public abstract void setItem(@Nullable TaskItemBean item);

  /**
   * Returns the TaskItemBean last passed to setItem.
   */
  @Nullable
  public TaskItemBean getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable OnItemClickListerner listener);

  @Nullable
  public OnItemClickListerner getListener() {
    return mListener;
  }

  /**
   * Delegates with the default component; with attachToRoot false, the parent supplies layout
   * parameters but attachment is left to the caller.
   */
  @NonNull
  public static TaskHandleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static TaskHandleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaskHandleItemBinding>inflateInternal(inflater, R.layout.task_handle_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout parameters apply.
   */
  @NonNull
  public static TaskHandleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static TaskHandleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TaskHandleItemBinding>inflateInternal(inflater, R.layout.task_handle_item, null, false, component);
  }

  /**
   * Binds a view already inflated from task_handle_item, using the default component.
   */
  public static TaskHandleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static TaskHandleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created, so the cast matches this type.
    return (TaskHandleItemBinding)bind(component, view, R.layout.task_handle_item);
  }
}
