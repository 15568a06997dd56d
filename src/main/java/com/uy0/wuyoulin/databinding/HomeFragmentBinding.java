/*
 * Declares the views of the home_fragment layout together with four bindable click-listener slots
 * and the static factories that inflate or bind that layout. A concrete subclass implements the
 * four setters and writes the protected fields, and the getters here return whatever was last
 * stored. The inflate overloads without a component fall back to DataBindingUtil's default
 * component and then go through ViewDataBinding.inflateInternal.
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

import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.uy0.wuyoulin.R;
import com.uy0.wuyoulin.ui.rainDrop.SignInViews;
import com.youth.banner.Banner;

public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView businessRecyclerview;

  @NonNull
  public final ConstraintLayout clSign;

  @NonNull
  public final ConstraintLayout clWishPool;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout groupBusiness;

  @NonNull
  public final ImageView icWishPool;

  @NonNull
  public final ImageView ivRaindropFloat;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final TextView officalQqAdd;

  @NonNull
  public final QMUIProgressBar progressBar;

  @NonNull
  public final SignInViews signInView;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTodayBonus;

  @NonNull
  public final TextView tvWishPoolTitle;

  /**
   * Written only by the subclass setters and returned unchanged by getSignIn, and the same holds
   * for the three listener fields below.
   */
  @Bindable
  protected View.OnClickListener mSignIn;

  @Bindable
  protected View.OnClickListener mQqJoinClick;

  @Bindable
  protected View.OnClickListener mMyInvite;

  @Bindable
  protected View.OnClickListener mRainDrop;

  /**
   * The view arguments are assigned once to final fields; _localFieldCount goes straight to
   * ViewDataBinding, and the subclass passes 0 for it.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, RecyclerView businessRecyclerview, ConstraintLayout clSign,
      ConstraintLayout clWishPool, View divider, ConstraintLayout groupBusiness,
      ImageView icWishPool, ImageView ivRaindropFloat, ImageView ivSign, TextView officalQqAdd,
      QMUIProgressBar progressBar, SignInViews signInView, TextView tvProgress,
      TextView tvTodayBonus, TextView tvWishPoolTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.businessRecyclerview = businessRecyclerview;
    this.clSign = clSign;
    this.clWishPool = clWishPool;
    this.divider = divider;
    this.groupBusiness = groupBusiness;
    this.icWishPool = icWishPool;
    this.ivRaindropFloat = ivRaindropFloat;
    this.ivSign = ivSign;
    this.officalQqAdd = officalQqAdd;
    this.progressBar = progressBar;
    this.signInView = signInView;
    this.tvProgress = tvProgress;
    this.tvTodayBonus = tvTodayBonus;
    this.tvWishPoolTitle = tvWishPoolTitle;
  }

  public abstract void setSignIn(@Nullable View.OnClickListener signIn);

  @Nullable
  public View.OnClickListener getSignIn() {
    return mSignIn;
  }

  public abstract void setQqJoinClick(@Nullable View.OnClickListener qqJoinClick);

  @Nullable
  public View.OnClickListener getQqJoinClick() {
    return mQqJoinClick;
  }

  public abstract void setMyInvite(@Nullable View.OnClickListener myInvite);

  @Nullable
  public View.OnClickListener getMyInvite() {
    return mMyInvite;
  }

  public abstract void setRainDrop(@Nullable View.OnClickListener rainDrop);

  @Nullable
  public View.OnClickListener getRainDrop() {
    return mRainDrop;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that takes a component, supplying DataBindingUtil's default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.home_fragment into the parent, attaching it only when attachToRoot is
    // true, and returns the result typed as this abstract class.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
  }

  public static HomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from home_fragment, which is the layout id
    // handed to bind.
    return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
  }
}
