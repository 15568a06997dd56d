/*
 * Binds the profit page's layout by caching its seven views from one mapBindings pass, then
 * holding three click listeners and a WalletBean set through setVariable or the typed setters.
 * Each setter stores its value, ORs its bit into mDirtyFlags under the instance lock and asks for
 * a rebind. executeBindings later takes and clears those bits and updates only the views whose
 * bits are set. No field of the bean is observed, so a changed amount inside the same bean reaches
 * the screen only when setWallet or invalidateAll runs again.
 */
package com.uy0.wuyoulin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.uy0.wuyoulin.BR;
import com.uy0.wuyoulin.R;

/**
 * Binds the wallet page: wallet.rmb and wallet.total_rmb as yuan, and the three click listeners.
 * Bits in mDirtyFlags: 0x1 profitDetailClick, 0x2 wallet, 0x4 cashTakeClick, 0x8 profitCheckClick,
 * 0x10 full rebind.
 */
public class ActivityMyProfitBindingImpl extends ActivityMyProfitBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // fl_ad has no binding expression, so its id is listed here to have mapBindings place it
        // in slot 6. Slots 0 to 5 hold the root and the five views whose tags are cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_ad, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMyProfitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, slots 0 to 6, matching the highest index cast in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMyProfitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange returns false.
        // The casts pick views by slot, so they must stay in step with sViewsWithIds and the
        // layout.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each view that carries a binding gets its tag reset to null, since the tag only served
        // to locate it during mapBindings.
        this.btnCashTake.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvProfitCheck.setTag(null);
        this.tvProfitDetail.setTag(null);
        this.tvRmb.setTag(null);
        this.tvTotalRmb.setTag(null);
        // setRootTag records this binding on the root view so the static bind lookups can find it
        // later.
        setRootTag(root);
        // Replaces the all-ones start value with 0x10 and schedules the first executeBindings,
        // which then sets every listener and both amounts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment, not OR: 0x10 alone passes every mask in executeBindings (0x10 & 0x14 is
        // nonzero, and so on), so older bits add nothing.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; only executeBindings resets the word to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. A value of the wrong type fails the cast with
        // ClassCastException, and an unknown id returns false with nothing stored.
        boolean variableSet = true;
        if (BR.profitDetailClick == variableId) {
            setProfitDetailClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.wallet == variableId) {
            setWallet((com.uy0.wuyoulin.bean.WalletBean) variable);
        }
        else if (BR.cashTakeClick == variableId) {
            setCashTakeClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.profitCheckClick == variableId) {
            setProfitCheckClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfitDetailClick(@Nullable android.view.View.OnClickListener ProfitDetailClick) {
        // Store, mark bit 0x1, notify listeners of BR.profitDetailClick, then schedule a rebind;
        // the other three setters follow the same steps with their own bit.
        this.mProfitDetailClick = ProfitDetailClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.profitDetailClick);
        super.requestRebind();
    }
    @Override
    public void setWallet(@Nullable com.uy0.wuyoulin.bean.WalletBean Wallet) {
        // Null is accepted; executeBindings then passes 0.0 for both amounts.
        this.mWallet = Wallet;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.wallet);
        super.requestRebind();
    }
    @Override
    public void setCashTakeClick(@Nullable android.view.View.OnClickListener CashTakeClick) {
        this.mCashTakeClick = CashTakeClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.cashTakeClick);
        super.requestRebind();
    }
    @Override
    public void setProfitCheckClick(@Nullable android.view.View.OnClickListener ProfitCheckClick) {
        this.mProfitCheckClick = ProfitCheckClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.profitCheckClick);
        super.requestRebind();
    }

    /**
     * No local fields are observed (count 0 in the constructor), so changes inside WalletBean
     * never mark anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags in one locked step, so a setter that runs during this pass
        // sets a bit that survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so every view in this pass uses the same values.
        android.view.View.OnClickListener profitDetailClick = mProfitDetailClick;
        com.uy0.wuyoulin.bean.WalletBean wallet = mWallet;
        android.view.View.OnClickListener cashTakeClick = mCashTakeClick;
        android.view.View.OnClickListener profitCheckClick = mProfitCheckClick;
        // Defaults used when wallet is null; formatText then receives 0.0.
        double walletRmb = 0.0;
        double walletTotalRmb = 0.0;

        // 0x12 is wallet (0x2) or full rebind (0x10). Example: after only setCashTakeClick the
        // flags are 0x4, and 0x4 & 0x12 is 0, so the bean is not read and the amounts are left as
        // they were.
        if ((dirtyFlags & 0x12L) != 0) {
                if (wallet != null) {
                    // read wallet.rmb
                    walletRmb = wallet.getRmb();
                    // read wallet.total_rmb
                    walletTotalRmb = wallet.getTotal_rmb();
                }
        }
        // 0x14 is cashTakeClick or full rebind. With flags 0x4 this branch runs and only the
        // button's listener is replaced; a null listener is set as is.
        if ((dirtyFlags & 0x14L) != 0) {
            this.btnCashTake.setOnClickListener(cashTakeClick);
        }
        // 0x18 pairs profitCheckClick (0x8) with full rebind.
        if ((dirtyFlags & 0x18L) != 0) {
            this.tvProfitCheck.setOnClickListener(profitCheckClick);
        }
        // 0x11 pairs profitDetailClick (0x1) with full rebind.
        if ((dirtyFlags & 0x11L) != 0) {
            this.tvProfitDetail.setOnClickListener(profitDetailClick);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The app's formatText turns each double into the shown text: rmb goes to tvRmb and
            // total_rmb to tvTotalRmb.
            com.uy0.wuyoulin.adapters.ViewBindingAdapter.formatText(this.tvRmb, walletRmb);
            com.uy0.wuyoulin.adapters.ViewBindingAdapter.formatText(this.tvTotalRmb, walletTotalRmb);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profitDetailClick
        flag 1 (0x2L): wallet
        flag 2 (0x4L): cashTakeClick
        flag 3 (0x8L): profitCheckClick
        flag 4 (0x10L): null
    flag mapping end*/
}
