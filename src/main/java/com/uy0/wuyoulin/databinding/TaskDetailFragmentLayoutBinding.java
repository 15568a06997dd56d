/*
 * Holds typed references to the views of task_detail_fragment_layout, plus two bindable variables:
 * a TaskInfoBean and a TaskViewModel. The views include buttons, text and edit fields, images, two
 * web views, a progress bar and a recycler view. Static inflate and bind overloads all reach
 * ViewDataBinding with R.layout.task_detail_fragment_layout and return the subclass registered for
 * that layout, cast to this type. View fields are final and set once by the constructor. The
 * variables are written by subclass implementations of the abstract setters and read back through
 * the getters.
 */
package com.uy0.wuyoulin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.uy0.wuyoulin.R;
import com.uy0.wuyoulin.bean.TaskInfoBean;
import com.uy0.wuyoulin.ui.tasks.TaskViewModel;

/**
 * Abstract because setTaskInfo and setViewModel have no body here, so every instance comes from a
 * subclass.
 */
public abstract class TaskDetailFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChecking;

  @NonNull
  public final Button btnCheckingFailed;

  @NonNull
  public final Button btnFinished;

  @NonNull
  public final Button btnStartTask;

  @NonNull
  public final ConstraintLayout clGroupTaskExamplePic;

  @NonNull
  public final ConstraintLayout clGroupTaskFailed;

  @NonNull
  public final ConstraintLayout clGroupTaskItem1;

  @NonNull
  public final ConstraintLayout clGroupTaskItem3;

  @NonNull
  public final TextView describe;

  @NonNull
  public final Button getTask;

  @NonNull
  public final Button giveupTask;

  @NonNull
  public final RecyclerView imgDisplayPic;

  @NonNull
  public final ImageView imgFailed;

  @NonNull
  public final ImageView imgFinished;

  @NonNull
  public final ImageView imgSrc;

  @NonNull
  public final ImageView imgTaskTips;

  @NonNull
  public final WebView noticeItemStep;

  @NonNull
  public final WebView opProgramStep;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button tvCommitCheck;

  @NonNull
  public final TextView tvMaterialCheck;

  @NonNull
  public final TextView tvNoticeItem;

  @NonNull
  public final TextView tvOpProgram;

  @NonNull
  public final TextView tvPic;

  @NonNull
  public final TextView tvRestTime;

  @NonNull
  public final Button tvStartTask;

  @NonNull
  public final TextView tvTaskFailed;

  @NonNull
  public final TextView tvTaskFailedDesc;

  @NonNull
  public final EditText tvTaskTip;

  @NonNull
  public final EditText tvTaskTip2;

  @Bindable
  protected TaskInfoBean mTaskInfo;

  /**
   * Same pattern as mTaskInfo; getViewModel returns whatever the subclass setter last stored.
   */
  @Bindable
  protected TaskViewModel mViewModel;

  /**
   * Parameters are positional and many share a type, for example several Buttons and TextViews in
   * a row. Swapping two of them in the subclass call still compiles, but it puts views in the
   * wrong fields.
   */
  protected TaskDetailFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnChecking, Button btnCheckingFailed, Button btnFinished,
      Button btnStartTask, ConstraintLayout clGroupTaskExamplePic, ConstraintLayout clGroupTaskFailed,
      ConstraintLayout clGroupTaskItem1, ConstraintLayout clGroupTaskItem3, TextView describe,
      Button getTask, Button giveupTask, RecyclerView imgDisplayPic, ImageView imgFailed,
      ImageView imgFinished, ImageView imgSrc, ImageView imgTaskTips, WebView noticeItemStep,
      WebView opProgramStep, ProgressBar pbLoading, TextView title, Button tvCommitCheck,
      TextView tvMaterialCheck, TextView tvNoticeItem, TextView tvOpProgram, TextView tvPic,
      TextView tvRestTime, Button tvStartTask, TextView tvTaskFailed, TextView tvTaskFailedDesc,
      EditText tvTaskTip, EditText tvTaskTip2) {
    // _localFieldCount is handed to ViewDataBinding, which sizes its observer slots for observable
    // fields with it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChecking = btnChecking;
    this.btnCheckingFailed = btnCheckingFailed;
    this.btnFinished = btnFinished;
    this.btnStartTask = btnStartTask;
    this.clGroupTaskExamplePic = clGroupTaskExamplePic;
    this.clGroupTaskFailed = clGroupTaskFailed;
    this.clGroupTaskItem1 = clGroupTaskItem1;
    this.clGroupTaskItem3 = clGroupTaskItem3;
    this.describe = describe;
    this.getTask = getTask;
    this.giveupTask = giveupTask;
    this.imgDisplayPic = imgDisplayPic;
    this.imgFailed = imgFailed;
    this.imgFinished = imgFinished;
    this.imgSrc = imgSrc;
    this.imgTaskTips = imgTaskTips;
    this.noticeItemStep = noticeItemStep;
    this.opProgramStep = opProgramStep;
    this.pbLoading = pbLoading;
    this.title = title;
    this.tvCommitCheck = tvCommitCheck;
    this.tvMaterialCheck = tvMaterialCheck;
    this.tvNoticeItem = tvNoticeItem;
    this.tvOpProgram = tvOpProgram;
    this.tvPic = tvPic;
    this.tvRestTime = tvRestTime;
    this.tvStartTask = tvStartTask;
    this.tvTaskFailed = tvTaskFailed;
    this.tvTaskFailedDesc = tvTaskFailedDesc;
    this.tvTaskTip = tvTaskTip;
    this.tvTaskTip2 = tvTaskTip2;
  }

  /**
   * Implemented by the subclass; the value stored there is what getTaskInfo later returns.
   */
  public abstract void setTaskInfo(@Nullable TaskInfoBean taskInfo);

  /**
   * Null until setTaskInfo stores a bean, or after null was set.
   */
  @Nullable
  public TaskInfoBean getTaskInfo() {
    return mTaskInfo;
  }

  public abstract void setViewModel(@Nullable TaskViewModel viewModel);

  /**
   * Null until setViewModel stores a model, or after null was set.
   */
  @Nullable
  public TaskViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component; when attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static TaskDetailFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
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
  public static TaskDetailFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaskDetailFragmentLayoutBinding>inflateInternal(inflater, R.layout.task_detail_fragment_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: null root and attachToRoot false.
   */
  @NonNull
  public static TaskDetailFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static TaskDetailFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TaskDetailFragmentLayoutBinding>inflateInternal(inflater, R.layout.task_detail_fragment_layout, null, false, component);
  }

  /**
   * For a view already inflated from task_detail_fragment_layout; uses the default component.
   */
  public static TaskDetailFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static TaskDetailFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class that is created, which is what makes the cast hold.
    return (TaskDetailFragmentLayoutBinding)bind(component, view, R.layout.task_detail_fragment_layout);
  }
}
