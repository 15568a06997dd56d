/*
 * Declares the views and bindable variables of the header_img_item layout, along with the static
 * factories that create a binding for it. inflate turns the layout resource into views and wraps
 * them, while bind wraps a view tree that already exists. Each overload without a component falls
 * back to DataBindingUtil.getDefaultComponent(). The setters are abstract, so a concrete subclass
 * stores the values and rebinds the views; the getters here only read the protected fields back.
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
import com.uy0.wuyoulin.bean.HomeTaskBean;

/**
 * Base for header_img_item, the same row as task_list_item. Its item is a HomeTaskBean, and the urge and row listeners are separate
 * bindable variables.
 */
public abstract class HeaderImgItemBinding extends ViewDataBinding {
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

  @Bindable
  protected HomeTaskBean mItem;

  @Bindable
  protected OnItemClickListerner mUrgeListener;

  @Bindable
  protected OnItemClickListerner mListener;

  /**
   * Each view field is assigned once here. The subclass passes them in the order of this parameter
   * list.
   */
  protected HeaderImgItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGroupTaskItem, TextView describe, ImageView imgSrc, TextView integralNum,
      ConstraintLayout taskListItem, TextView taskStatus, TextView title, TextView tvProgressing,
      TextView tvWithdrawBtn, TextView tvWithdrawStatus) {
    // The super constructor records the component, the root view and _localFieldCount, which is
    // the number of observable slots the subclass may register for change tracking.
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

  /**
   * Abstract because storing the item and scheduling the rebind are left to the concrete binding.
   */
  public abstract void setItem(@Nullable HomeTaskBean item);

  @Nullable
  public HomeTaskBean getItem() {
    return mItem;
  }

  public abstract void setUrgeListener(@Nullable OnItemClickListerner urgeListener);

  @Nullable
  public OnItemClickListerner getUrgeListener() {
    return mUrgeListener;
  }

  public abstract void setListener(@Nullable OnItemClickListerner listener);

  @Nullable
  public OnItemClickListerner getListener() {
    return mListener;
  }

  @NonNull
  public static HeaderImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With no component given, the default from DataBindingUtil is used; it is null unless the app
    // has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, so the result always matches this binding
    // type.
    return ViewDataBinding.<HeaderImgItemBinding>inflateInternal(inflater, R.layout.header_img_item, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the layout_ attributes of the row's root
    // are not applied until the caller adds the view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderImgItemBinding>inflateInternal(inflater, R.layout.header_img_item, null, false, component);
  }

  /**
   * The view must be the root of header_img_item, or the cast fails.
   */
  public static HeaderImgItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderImgItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected ViewDataBinding.bind builds the binding registered for
    // R.layout.header_img_item over the given view and returns it as a plain ViewDataBinding,
    // hence the cast.
    return (HeaderImgItemBinding)bind(component, view, R.layout.header_img_item);
  }
}
