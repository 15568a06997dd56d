/*
 * Abstract binding for the login_fragment layout that holds fourteen view references and four
 * bindable variables: three click listeners and a LoginViewModel. A subclass supplies the setters,
 * which store into the protected fields that the getters here return. The static inflate and bind
 * methods are the ways to obtain an instance. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the ones that take one.
 */
package com.uy0.wuyoulin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.uy0.wuyoulin.R;
import com.uy0.wuyoulin.viewmodels.LoginViewModel;

/**
 * Every view field is final and set exactly once in the constructor from the views passed to it.
 */
public abstract class LoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRequestVerifyCode;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout clGroupVerifyCode;

  @NonNull
  public final TextView cooperationName;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final QMUIRoundButton loginOneKey;

  @NonNull
  public final TextView loginTitle;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final EditText phoneVerifyCode;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvProtocol;

  /**
   * Protected so a subclass setter can assign it; the getter returns the last stored value, which
   * is null until set.
   */
  @Bindable
  protected View.OnClickListener mLoginClickListener;

  @Bindable
  protected View.OnClickListener mOnKeyClick;

  @Bindable
  protected View.OnClickListener mSendVerifyCodeClick;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * tracks; the views are stored in the same order as the parameters.
   */
  protected LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRequestVerifyCode, CheckBox checkbox, ConstraintLayout clGroupVerifyCode,
      TextView cooperationName, TextView loginBtn, QMUIRoundButton loginOneKey, TextView loginTitle,
      ImageView logo, EditText phoneNumber, EditText phoneVerifyCode, TextView text1, TextView text2,
      TextView tvPolicy, TextView tvProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRequestVerifyCode = btnRequestVerifyCode;
    this.checkbox = checkbox;
    this.clGroupVerifyCode = clGroupVerifyCode;
    this.cooperationName = cooperationName;
    this.loginBtn = loginBtn;
    this.loginOneKey = loginOneKey;
    this.loginTitle = loginTitle;
    this.logo = logo;
    this.phoneNumber = phoneNumber;
    this.phoneVerifyCode = phoneVerifyCode;
    this.text1 = text1;
    this.text2 = text2;
    this.tvPolicy = tvPolicy;
    this.tvProtocol = tvProtocol;
  }

  /**
   * getLoginClickListener returns mLoginClickListener, which changes only when an implementation
   * of this setter writes it; the other three setters pair with their getters the same way.
   */
  public abstract void setLoginClickListener(@Nullable View.OnClickListener loginClickListener);

  @Nullable
  public View.OnClickListener getLoginClickListener() {
    return mLoginClickListener;
  }

  public abstract void setOnKeyClick(@Nullable View.OnClickListener onKeyClick);

  @Nullable
  public View.OnClickListener getOnKeyClick() {
    return mOnKeyClick;
  }

  public abstract void setSendVerifyCodeClick(@Nullable View.OnClickListener SendVerifyCodeClick);

  @Nullable
  public View.OnClickListener getSendVerifyCodeClick() {
    return mSendVerifyCodeClick;
  }

  public abstract void setViewModel(@Nullable LoginViewModel ViewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Whether the inflated layout is attached to root depends on attachToRoot; the default component
   * is used.
   */
  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.login_fragment and returns its binding, typed through the
    // explicit type argument.
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated root is not added to any
    // parent and gets no layout params from one.
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, null, false, component);
  }

  /**
   * For a view already inflated from login_fragment; uses the default component.
   */
  public static LoginFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static LoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view, and the result is
    // cast to LoginFragmentBinding.
    return (LoginFragmentBinding)bind(component, view, R.layout.login_fragment);
  }
}
