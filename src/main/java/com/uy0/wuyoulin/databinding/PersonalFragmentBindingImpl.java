/*
 * Keeps the personal_fragment views in step with the user-info bean and the click listener. Each
 * setter stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears the flags under the lock and pushes only the affected values. The nickname goes
 * to the phone-number text, the avatar goes to the photo through loadImage, and the listener goes
 * onto the photo-and-number container. Bit 0x4 means a full refresh; invalidateAll sets it, and
 * the constructor calls it so the first pass writes every bound view.
 */
package com.uy0.wuyoulin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.uy0.wuyoulin.BR;
import com.uy0.wuyoulin.R;

public class PersonalFragmentBindingImpl extends PersonalFragmentBinding {

    /**
     * No included layouts, so null is passed on to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4 to 8 of the bindings array for views found by id; slots 0 to 3
        // are found through the views' binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_group_personal_top, 4);
        sViewsWithIds.put(R.id.pf_base_recyclerview, 5);
        sViewsWithIds.put(R.id.pf_list_recyclerview, 6);
        sViewsWithIds.put(R.id.publish, 7);
        sViewsWithIds.put(R.id.fl_ad, 8);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public PersonalFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns an array of 9 slots, indexes 0 to 8,
        // consumed by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PersonalFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked. Slot order: 0 is the root, 1
        // photoAndNumber, 2 photo, 3 phoneNumber, and 4 to 8 come from the id table.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views, now that they are
        // held in fields.
        this.mboundView0.setTag(null);
        this.phoneNumber.setTag(null);
        this.photo.setTag(null);
        this.photoAndNumber.setTag(null);
        // Tags the root with this binding so a later lookup of the binding from the root view
        // finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any partial bits are replaced, since 0x4 alone passes
                // both masks tested in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.userInfo and BR.personalClick are the variable ids, the same ids passed to
        // notifyPropertyChanged.
        if (BR.userInfo == variableId) {
            setUserInfo((com.uy0.wuyoulin.bean.UserInfoBean) variable);
        }
        else if (BR.personalClick == variableId) {
            setPersonalClick((android.view.View.OnClickListener) variable);
        }
        else {
            // An unknown id leaves both variables unchanged and is reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.uy0.wuyoulin.bean.UserInfoBean UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // Marks userInfo dirty. For example, setting a new bean on a bound view gives flags
            // 0x1, which passes the 0x5 test so the text and image are updated. It fails the 0x6
            // test, so the listener is not reassigned.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }
    @Override
    public void setPersonalClick(@Nullable android.view.View.OnClickListener PersonalClick) {
        this.mPersonalClick = PersonalClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property-change callbacks registered on this binding with BR.personalClick,
        // then schedules executeBindings.
        notifyPropertyChanged(BR.personalClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields tracked, there are no field changes to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setter running during this pass sets fresh bits
        // for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.uy0.wuyoulin.bean.UserInfoBean userInfo = mUserInfo;
        java.lang.String nicknameUserInfo = null;
        java.lang.String avatarUserInfo = null;
        android.view.View.OnClickListener personalClick = mPersonalClick;

        // 0x5 is the userInfo bit or the full-refresh bit.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null bean both strings stay null, and null is passed on to setText and
                // loadImage.
                if (userInfo != null) {
                    // read userInfo.nickname
                    nicknameUserInfo = userInfo.getNickname();
                    // read userInfo.avatar
                    avatarUserInfo = userInfo.getAvatar();
                }
        }
        // 0x6 is the personalClick bit or the full-refresh bit; a null listener is passed through
        // unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

            this.photoAndNumber.setOnClickListener(personalClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumber, nicknameUserInfo);
            com.uy0.wuyoulin.adapters.ViewBindingAdapter.loadImage(this.photo, avatarUserInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): personalClick
        flag 2 (0x4L): null
    flag mapping end*/
}
