/*
 * Implements the home_fragment binding by attaching four click listeners. Each setter records one
 * dirty bit: 0x1 signIn, 0x2 qqJoinClick, 0x4 myInvite and 0x8 rainDrop. executeBindings takes and
 * clears the bits and re-attaches only the listeners whose own bit or the 0x10 full-invalidate bit
 * is set. The constructor maps 16 views, clears their tags and calls invalidateAll, so the first
 * bind attaches all four listeners even while they are still null.
 */
package com.uy0.wuyoulin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.uy0.wuyoulin.BR;
import com.uy0.wuyoulin.R;
import com.uy0.wuyoulin.ui.rainDrop.SignInViews;
import com.youth.banner.Banner;

public class HomeFragmentBindingImpl extends HomeFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the views looked up by id to slots 5 through 15 of the array mapBindings fills.
        sViewsWithIds.put(R.id.ic_wish_pool, 5);
        sViewsWithIds.put(R.id.tv_wish_pool_title, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.tv_progress, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.tv_todayBonus, 10);
        sViewsWithIds.put(R.id.cl_sign, 11);
        sViewsWithIds.put(R.id.sign_in_view, 12);
        sViewsWithIds.put(R.id.banner, 13);
        sViewsWithIds.put(R.id.group_business, 14);
        sViewsWithIds.put(R.id.business_recyclerview, 15);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll sets 0x10.
     */
    private long mDirtyFlags = -1L;

    public HomeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size that covers slots 0 through 15 read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order of HomeFragmentBinding's constructor, for example
        // slot 4 becomes ivRaindropFloat and slot 2 becomes ivSign, so both lists must change
        // together.
        super(bindingComponent, root, 0
            , (Banner) bindings[13]
            , (RecyclerView) bindings[15]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[1]
            , (View) bindings[9]
            , (ConstraintLayout) bindings[14]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (QMUIProgressBar) bindings[7]
            , (SignInViews) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            );
        this.clWishPool.setTag(null);
        this.ivRaindropFloat.setTag(null);
        this.ivSign.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag left on each bound view by the layout, then setRootTag ties the root view
        // to this binding.
        this.mboundView0.setTag(null);
        this.officalQqAdd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so a full invalidation
                // re-attaches all four listeners.
                mDirtyFlags = 0x10L;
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
        // Returns false for any id other than the four listener variables, so the caller knows the
        // value was not taken.
        boolean variableSet = true;
        if (BR.signIn == variableId) {
            setSignIn((View.OnClickListener) variable);
        }
        else if (BR.qqJoinClick == variableId) {
            setQqJoinClick((View.OnClickListener) variable);
        }
        else if (BR.myInvite == variableId) {
            setMyInvite((View.OnClickListener) variable);
        }
        else if (BR.rainDrop == variableId) {
            setRainDrop((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignIn(@Nullable View.OnClickListener SignIn) {
        this.mSignIn = SignIn;
        synchronized(this) {
            // Only the 0x11 mask tests this bit, so a new signIn listener re-attaches just ivSign.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.signIn);
        super.requestRebind();
    }
    @Override
    public void setQqJoinClick(@Nullable View.OnClickListener QqJoinClick) {
        this.mQqJoinClick = QqJoinClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.qqJoinClick);
        super.requestRebind();
    }
    @Override
    public void setMyInvite(@Nullable View.OnClickListener MyInvite) {
        this.mMyInvite = MyInvite;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.myInvite);
        super.requestRebind();
    }
    @Override
    public void setRainDrop(@Nullable View.OnClickListener RainDrop) {
        this.mRainDrop = RainDrop;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.rainDrop);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so change notifications always return false.
        switch (localFieldId) {
            default:
            case 0 :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the setters' lock, so a setter racing with this bind
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener signIn = mSignIn;
        View.OnClickListener qqJoinClick = mQqJoinClick;
        View.OnClickListener rainDrop = mRainDrop;
        View.OnClickListener myInvite = mMyInvite;
        // Each mask pairs one listener bit with 0x10; after only setRainDrop, dirtyFlags is 0x8,
        // so only the 0x18 mask is non-zero and only ivRaindropFloat is updated.
        long dirtyFlagsAndroidxDatabindingViewDataBindingSafeUnboxSignInNull = dirtyFlags & 0x11L;
        long dirtyFlagsAndroidxDatabindingViewDataBindingSafeUnboxQqJoinClickNull = dirtyFlags & 0x12L;
        long dirtyFlagsAndroidxDatabindingViewDataBindingSafeUnboxRainDropNull = dirtyFlags & 0x18L;
        long dirtyFlagsAndroidxDatabindingViewDataBindingSafeUnboxMyInviteNull = dirtyFlags & 0x14L;

        if (dirtyFlagsAndroidxDatabindingViewDataBindingSafeUnboxSignInNull != 0) {
            this.ivSign.setOnClickListener(signIn);
        }
        if (dirtyFlagsAndroidxDatabindingViewDataBindingSafeUnboxQqJoinClickNull != 0) {
            this.officalQqAdd.setOnClickListener(qqJoinClick);
        }
        if (dirtyFlagsAndroidxDatabindingViewDataBindingSafeUnboxMyInviteNull != 0) {
            // myInvite is attached to the wish-pool container clWishPool, not to a view of its
            // own.
            this.clWishPool.setOnClickListener(myInvite);
        }
        if (dirtyFlagsAndroidxDatabindingViewDataBindingSafeUnboxRainDropNull != 0) {
            this.ivRaindropFloat.setOnClickListener(rainDrop);
        }
    }
}
