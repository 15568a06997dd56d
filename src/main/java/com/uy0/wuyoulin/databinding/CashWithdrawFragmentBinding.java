/*
 * Declares the typed view handles for the cash_withdraw_fragment layout and two bindable
 * variables, a UserInfoBean and a WithdrawBean. Static factories inflate the layout or attach to
 * an existing view through the data binding runtime. A subclass receives the sixteen views in the
 * protected constructor and must implement setUser and setWithdraw. The getters return the stored
 * mUser and mWithdraw unchanged, and this class never assigns either field itself.
 */
package com.uy0.wuyoulin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.uy0.wuyoulin.R;
import com.uy0.wuyoulin.bean.UserInfoBean;
import com.uy0.wuyoulin.bean.WithdrawBean;

public abstract class CashWithdrawFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Button btnApplyCash;
    @NonNull
    public final TextView cashBalance;
    @NonNull
    public final TextView cashBalanceDesc;
    @NonNull
    public final TextView cashCount;
    @NonNull
    public final TextView cashCountNum;
    /**
     * Only the RecyclerView reference is held; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView cashRecyclerview;
    @NonNull
    public final TextView cashTakeInfo;
    @NonNull
    public final TextView cashTakeTip;
    @NonNull
    public final ConstraintLayout clGroupAccountInfo;
    @NonNull
    public final ConstraintLayout groupCashMount;
    @NonNull
    public final TextView selectCashText;
    @NonNull
    public final EditText zhifubaoAccount;
    @NonNull
    public final TextView zhifubaoAccountText;
    @NonNull
    public final ImageView zhifubaoIcon;
    @NonNull
    public final TextView zhifubaoName;
    @NonNull
    public final TextView zhifubaoNameText;
    /**
     * Returned by getUser and getWithdraw; any write and any view refresh happen only in the
     * subclass setters.
     */
    @Bindable
    protected UserInfoBean mUser;
    @Bindable
    protected WithdrawBean mWithdraw;

    /**
     * Stores all sixteen view references as given; _localFieldCount is passed to ViewDataBinding
     * for the observables the subclass tracks.
     */
    protected CashWithdrawFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnApplyCash, TextView cashBalance, TextView cashBalanceDesc, TextView cashCount,
        TextView cashCountNum, RecyclerView cashRecyclerview, TextView cashTakeInfo,
        TextView cashTakeTip, ConstraintLayout clGroupAccountInfo,
        ConstraintLayout groupCashMount, TextView selectCashText, EditText zhifubaoAccount,
        TextView zhifubaoAccountText, ImageView zhifubaoIcon, TextView zhifubaoName,
        TextView zhifubaoNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApplyCash = btnApplyCash;
        this.cashBalance = cashBalance;
        this.cashBalanceDesc = cashBalanceDesc;
        this.cashCount = cashCount;
        this.cashCountNum = cashCountNum;
        this.cashRecyclerview = cashRecyclerview;
        this.cashTakeInfo = cashTakeInfo;
        this.cashTakeTip = cashTakeTip;
        this.clGroupAccountInfo = clGroupAccountInfo;
        this.groupCashMount = groupCashMount;
        this.selectCashText = selectCashText;
        this.zhifubaoAccount = zhifubaoAccount;
        this.zhifubaoAccountText = zhifubaoAccountText;
        this.zhifubaoIcon = zhifubaoIcon;
        this.zhifubaoName = zhifubaoName;
        this.zhifubaoNameText = zhifubaoNameText;
    }

    /**
     * Abstract, so any effect on the views depends on the implementing subclass; getUser only
     * returns mUser.
     */
    public abstract void setUser(@Nullable UserInfoBean user);

    @Nullable
    public UserInfoBean getUser() {
        return mUser;
    }

    public abstract void setWithdraw(@Nullable WithdrawBean withdraw);

    @Nullable
    public WithdrawBean getWithdraw() {
        return mWithdraw;
    }

    /**
     * Delegates with the default component; with attachToRoot false, root only provides layout
     * params.
     */
    @NonNull
    public static CashWithdrawFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CashWithdrawFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CashWithdrawFragmentBinding)ViewDataBinding.<CashWithdrawFragmentBinding>inflateInternal(inflater, R.layout.cash_withdraw_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    @NonNull
    public static CashWithdrawFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CashWithdrawFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (CashWithdrawFragmentBinding)ViewDataBinding.<CashWithdrawFragmentBinding>inflateInternal(inflater, R.layout.cash_withdraw_fragment, null, false, component);
    }

    /**
     * Binds to an existing cash_withdraw_fragment view using the default component and casts the
     * result to this type.
     */
    public static CashWithdrawFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CashWithdrawFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (CashWithdrawFragmentBinding)bind(component, view, R.layout.cash_withdraw_fragment);
    }
}
