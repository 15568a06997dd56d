/*
 * Binds a withdrawal form's views to a WithdrawBean, both ways for the account field. Setting the
 * withdraw variable ORs bit 0x1 into the dirty flags and requests a rebind; executeBindings then
 * copies rmb, alipay and realname into the views. A full invalidation (bit 0x4) also installs a
 * text listener that pushes edits in the account EditText back into the bean through setAlipay.
 * Dirty bits are read and written under the instance lock, and the user variable is stored without
 * taking part in binding.
 */
package com.uy0.wuyoulin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.uy0.wuyoulin.BR;
import com.uy0.wuyoulin.R;
import com.uy0.wuyoulin.bean.UserInfoBean;

public class CashWithdrawFragmentBindingImpl extends CashWithdrawFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions; each id maps to a slot from 4 to 16 in the
        // bindings array, after slots 0–3, which hold the root and the three expression-bound
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cash_balance_desc, 4);
        sViewsWithIds.put(R.id.group_cash_mount, 5);
        sViewsWithIds.put(R.id.zhifubao_icon, 6);
        sViewsWithIds.put(R.id.select_cash_text, 7);
        sViewsWithIds.put(R.id.cash_recyclerview, 8);
        sViewsWithIds.put(R.id.cash_count, 9);
        sViewsWithIds.put(R.id.cash_count_num, 10);
        sViewsWithIds.put(R.id.cl_group_account_info, 11);
        sViewsWithIds.put(R.id.cash_take_info, 12);
        sViewsWithIds.put(R.id.zhifubao_account_text, 13);
        sViewsWithIds.put(R.id.zhifubao_name_text, 14);
        sViewsWithIds.put(R.id.cash_take_tip, 15);
        sViewsWithIds.put(R.id.btn_apply_cash, 16);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // writes the edited account text back into withdraw.alipay
    private InverseBindingListener zhifubaoAccountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The edit is dropped when no bean is set, so the field and the model can differ until
            // a bean is bound.
            java.lang.String accountText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(zhifubaoAccount);
            com.uy0.wuyoulin.bean.WithdrawBean withdraw = mWithdraw;
            if (withdraw != null) {
                withdraw.setAlipay(accountText);
            }
        }
    };

    public CashWithdrawFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the inflated views into a 17-slot array, indices 0–16, which covers
        // slot 16 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CashWithdrawFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observables are registered, which is why onFieldChange
        // returns false; the casts must follow the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags mapBindings used to locate these views, now that they are held in
        // fields.
        this.cashBalance.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.zhifubaoAccount.setTag(null);
        this.zhifubaoName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: 0x4 alone means everything, and both masks that
                // executeBindings tests (0x5 and 0x4) include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller this layout does not declare it.
        if (BR.withdraw == variableId) {
            setWithdraw((com.uy0.wuyoulin.bean.WithdrawBean) variable);
        }
        else if (BR.user == variableId) {
            setUser((UserInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWithdraw(@Nullable com.uy0.wuyoulin.bean.WithdrawBean Withdraw) {
        this.mWithdraw = Withdraw;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.withdraw);
        super.requestRebind();
    }
    public void setUser(@Nullable UserInfoBean User) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads mUser.
        this.mUser = User;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter running during binding
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double rmbWithdraw0 = 0.0;
        com.uy0.wuyoulin.bean.WithdrawBean Withdraw = mWithdraw;
        boolean androidTextUtilsIsEmptyWithdrawAlipay = false;
        java.lang.String withdrawAlipay = null;
        java.lang.String withdrawRealname = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null bean the defaults stand: rmb 0.0 and null account and name text.
                if (Withdraw != null) {
                    // read Withdraw.alipay
                    withdrawAlipay = Withdraw.getAlipay();
                    // read Withdraw.rmb
                    rmbWithdraw0 = Withdraw.getRmb();
                    // read Withdraw.realname
                    withdrawRealname = Withdraw.getRealname();
                }


                // read android.text.TextUtils.isEmpty(Withdraw.alipay)
                androidTextUtilsIsEmptyWithdrawAlipay = android.text.TextUtils.isEmpty(withdrawAlipay);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidTextUtilsIsEmptyWithdrawAlipay) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.uy0.wuyoulin.adapters.ViewBindingAdapter.formatText(this.cashBalance, rmbWithdraw0);
            // The account field is editable only while no account is stored: alipay null or ""
            // enables it, alipay "abc" disables it.
            this.zhifubaoAccount.setEnabled(androidTextUtilsIsEmptyWithdrawAlipay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zhifubaoAccount, withdrawAlipay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zhifubaoName, withdrawRealname);
            // nickName runs after setText with the same value, so whatever it applies to
            // zhifubaoName is what remains.
            com.uy0.wuyoulin.adapters.ViewBindingAdapter.nickName(this.zhifubaoName, withdrawRealname);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only when bit 0x4 is set, as after invalidateAll, not on ordinary withdraw
            // changes; the three null callbacks leave just the inverse listener that writes back
            // into the bean.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.zhifubaoAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, zhifubaoAccountandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
