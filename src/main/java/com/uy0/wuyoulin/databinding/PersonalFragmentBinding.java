/*
 * Holds typed references to the views of the personal_fragment layout, plus two bindable
 * variables: a user-info bean and a click listener. It also offers static factories that inflate
 * or bind that layout. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.personal_fragment, so the object returned is the subclass registered for that layout,
 * cast to this type. Views are final and assigned once in the constructor. The variables are
 * written only by the subclass setters and read back through the getters here.
 */
package com.uy0.wuyoulin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.uy0.wuyoulin.R;
import com.uy0.wuyoulin.bean.UserInfoBean;

/**
 * Abstract because setUserInfo and setPersonalClick have no body here; the subclass stores the
 * value, marks it dirty and schedules a rebind.
 */
public abstract class PersonalFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGroupPersonalTop;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final RecyclerView pfBaseRecyclerview;

  @NonNull
  public final RecyclerView pfListRecyclerview;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final QMUIRadiusImageView photo;

  @NonNull
  public final ConstraintLayout photoAndNumber;

  @NonNull
  public final TextView publish;

  @Bindable
  protected UserInfoBean mUserInfo;

  /**
   * Same pattern as mUserInfo; the listener is read back by getPersonalClick and applied by the
   * subclass during a rebind.
   */
  @Bindable
  protected View.OnClickListener mPersonalClick;

  /**
   * Receives view references the subclass has already looked up; _localFieldCount goes to
   * ViewDataBinding, which sizes its observer slots for observable fields with it.
   */
  protected PersonalFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGroupPersonalTop, FrameLayout flAd, RecyclerView pfBaseRecyclerview,
      RecyclerView pfListRecyclerview, TextView phoneNumber, QMUIRadiusImageView photo,
      ConstraintLayout photoAndNumber, TextView publish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGroupPersonalTop = clGroupPersonalTop;
    this.flAd = flAd;
    this.pfBaseRecyclerview = pfBaseRecyclerview;
    this.pfListRecyclerview = pfListRecyclerview;
    this.phoneNumber = phoneNumber;
    this.photo = photo;
    this.photoAndNumber = photoAndNumber;
    this.publish = publish;
  }

  public abstract void setUserInfo(@Nullable UserInfoBean userInfo);

  /**
   * Returns what the last setUserInfo stored, or null before any call or after null was set.
   */
  @Nullable
  public UserInfoBean getUserInfo() {
    return mUserInfo;
  }

  public abstract void setPersonalClick(@Nullable View.OnClickListener personalClick);

  @Nullable
  public View.OnClickListener getPersonalClick() {
    return mPersonalClick;
  }

  /**
   * Delegates with the default binding component; with attachToRoot false, root only supplies
   * layout parameters and the tree is not attached.
   */
  @NonNull
  public static PersonalFragmentBinding inflate(@NonNull LayoutInflater inflater,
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
  public static PersonalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalFragmentBinding>inflateInternal(inflater, R.layout.personal_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters apply and nothing is attached.
   */
  @NonNull
  public static PersonalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static PersonalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalFragmentBinding>inflateInternal(inflater, R.layout.personal_fragment, null, false, component);
  }

  /**
   * For a view already inflated from personal_fragment; delegates with the default component.
   */
  public static PersonalFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static PersonalFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created, which is what lets this cast hold.
    return (PersonalFragmentBinding)bind(component, view, R.layout.personal_fragment);
  }
}
