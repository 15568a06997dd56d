/*
 * Declares eleven view references and one bindable CheckBean variable for the dialog_check_in
 * layout, with factory methods that inflate or bind that layout. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() along, and every path names R.layout.dialog_check_in.
 * setCheck is abstract, so how a new CheckBean reaches the views is left to the subclass; getCheck
 * just returns the stored field.
 */
package com.uy0.wuyoulin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.uy0.wuyoulin.R;
import com.uy0.wuyoulin.bean.CheckBean;

public abstract class DialogCheckInBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkInDesc;

  @NonNull
  public final ImageView checkInLine;

  @NonNull
  public final ConstraintLayout clCheckin;

  @NonNull
  public final RelativeLayout clo;

  @NonNull
  public final ImageView closeFragment;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView finishCheckIn;

  @NonNull
  public final TextView getMsg;

  @NonNull
  public final TextView getReadPacket;

  @NonNull
  public final ImageView imgCheckPic;

  @NonNull
  public final TextView integralCheck;

  /**
   * Written through the subclass's setCheck; it may be null until a bean is bound.
   */
  @Bindable
  protected CheckBean mCheck;

  /**
   * The eleven views arrive in the order the subclass's bindings array supplies them and are
   * stored final, so they cannot be swapped after construction.
   */
  protected DialogCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checkInDesc, ImageView checkInLine, ConstraintLayout clCheckin, RelativeLayout clo,
      ImageView closeFragment, FrameLayout container, TextView finishCheckIn, TextView getMsg,
      TextView getReadPacket, ImageView imgCheckPic, TextView integralCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkInDesc = checkInDesc;
    this.checkInLine = checkInLine;
    this.clCheckin = clCheckin;
    this.clo = clo;
    this.closeFragment = closeFragment;
    this.container = container;
    this.finishCheckIn = finishCheckIn;
    this.getMsg = getMsg;
    this.getReadPacket = getReadPacket;
    this.imgCheckPic = imgCheckPic;
    this.integralCheck = integralCheck;
  }

  public abstract void setCheck(@Nullable CheckBean check);

  @Nullable
  public CheckBean getCheck() {
    return mCheck;
  }

  @NonNull
  public static DialogCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false it only serves to supply layout parameters.
    return ViewDataBinding.<DialogCheckInBinding>inflateInternal(inflater, R.layout.dialog_check_in, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the caller adds the returned root to a window or
    // container.
    return ViewDataBinding.<DialogCheckInBinding>inflateInternal(inflater, R.layout.dialog_check_in, null, false, component);
  }

  public static DialogCheckInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCheckInBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_check_in layout, since the result is cast to this type.
    return (DialogCheckInBinding)bind(component, view, R.layout.dialog_check_in);
  }
}
