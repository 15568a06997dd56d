/*
 * Abstract binding for the profit screen: six views of activity_my_profit are exposed as final
 * fields, and four bindable variables are kept, the wallet and three click listeners for the
 * cash-out button and the two text links. Setters are left abstract for the implementation, while
 * getters just return the stored reference. The inflate overloads build the views from
 * R.layout.activity_my_profit and bind wraps an existing one.
 */
package com.uy0.wuyoulin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.uy0.wuyoulin.R;
import com.uy0.wuyoulin.bean.WalletBean;

/**
 * Holds the views of activity_my_profit: the wallet, its three buttons and the ad container.
 */
public abstract class ActivityMyProfitBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCashTake;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final TextView tvProfitCheck;

  @NonNull
  public final TextView tvProfitDetail;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvTotalRmb;

  /**
   * Null until setCashTakeClick is called; the getter returns whatever was last set, including
   * null.
   */
  @Bindable
  protected View.OnClickListener mCashTakeClick;

  @Bindable
  protected View.OnClickListener mProfitCheckClick;

  @Bindable
  protected View.OnClickListener mProfitDetailClick;

  /**
   * Null until setWallet is called; getWallet returns the stored reference, not a copy.
   */
  @Bindable
  protected WalletBean mWallet;

  /**
   * The field count passed up tells the base class how many observable fields to track; the view
   * arguments come from the implementation's lookup in the inflated layout.
   */
  protected ActivityMyProfitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCashTake, FrameLayout flAd, TextView tvProfitCheck, TextView tvProfitDetail,
      TextView tvRmb, TextView tvTotalRmb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCashTake = btnCashTake;
    this.flAd = flAd;
    this.tvProfitCheck = tvProfitCheck;
    this.tvProfitDetail = tvProfitDetail;
    this.tvRmb = tvRmb;
    this.tvTotalRmb = tvTotalRmb;
  }

  /**
   * Implemented by the subclass; the getters below only read the fields it writes.
   */
  public abstract void setCashTakeClick(@Nullable View.OnClickListener cashTakeClick);

  @Nullable
  public View.OnClickListener getCashTakeClick() {
    return mCashTakeClick;
  }

  public abstract void setProfitCheckClick(@Nullable View.OnClickListener profitCheckClick);

  @Nullable
  public View.OnClickListener getProfitCheckClick() {
    return mProfitCheckClick;
  }

  public abstract void setProfitDetailClick(@Nullable View.OnClickListener profitDetailClick);

  @Nullable
  public View.OnClickListener getProfitDetailClick() {
    return mProfitDetailClick;
  }

  public abstract void setWallet(@Nullable WalletBean wallet);

  @Nullable
  public WalletBean getWallet() {
    return mWallet;
  }

  @NonNull
  public static ActivityMyProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyProfitBinding>inflateInternal(inflater, R.layout.activity_my_profit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching: the root is returned detached and must be added to a hierarchy
    // by the caller.
    return ViewDataBinding.<ActivityMyProfitBinding>inflateInternal(inflater, R.layout.activity_my_profit, null, false, component);
  }

  public static ActivityMyProfitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result to this type, so the view must be the root of an activity_my_profit layout.
   */
  @Deprecated
  public static ActivityMyProfitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyProfitBinding)bind(component, view, R.layout.activity_my_profit);
  }
}
