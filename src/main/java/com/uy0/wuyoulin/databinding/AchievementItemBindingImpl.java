/*
 * Implements the achievement row: setItem and setListener store the value, set a dirty bit under
 * the object lock and request a rebind; executeBindings later takes and clears the bits and
 * updates only the views they touch. The constructor maps the five layout views, clears their
 * tags, creates one click callback and marks everything dirty, so the first pass also wires the
 * click. A tap reaches _internalCallbackOnClick, which reads the item and listener current at that
 * moment.
 */
package com.uy0.wuyoulin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.uy0.wuyoulin.BR;
import com.uy0.wuyoulin.R;

/**
 * Binds one achievement: title, description and award ("+N积分" for award_type 1, "+N元"
 * otherwise). A tap on the row hands the item to listener. Bits in mDirtyFlags: 0x1 item,
 * 0x2 listener, 0x4 full rebind.
 */
public class AchievementItemBindingImpl extends AchievementItemBinding implements com.uy0.wuyoulin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon has no bound expression, so it is found by id into slot 4; the other four views
        // are found through tags that the constructor then clears.
        sViewsWithIds.put(R.id.iv_achievement, 4);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public AchievementItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AchievementItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.achievementItem.setTag(null);
        this.tvAchievementAward.setTag(null);
        this.tvAchievementDesc.setTag(null);
        this.tvAchievementTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.uy0.wuyoulin.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first pass wires the click and fills all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.item == variableId) {
            setItem((com.uy0.wuyoulin.bean.AchievementEntity) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.uy0.wuyoulin.base.OnItemClickListerner<com.uy0.wuyoulin.bean.AchievementEntity>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.uy0.wuyoulin.bean.AchievementEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.uy0.wuyoulin.base.OnItemClickListerner<com.uy0.wuyoulin.bean.AchievementEntity> Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // executeBindings updates no view for this bit, because the click reads mListener when
            // it happens; the bit only keeps hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout watches no observable fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and resetting inside the lock means a setter running during the pass sets a
            // fresh bit for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        com.uy0.wuyoulin.bean.AchievementEntity item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemDescribe = null;
        java.lang.String itemAwardText = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // For award 50 with award_type 1 the award text is "+50积分", with any other type
                // "+50元"; with a null item all three strings stay null and are still passed to the
                // text views.
                if (item != null) {
                    itemTitle = item.getTitle();
                    itemDescribe = item.getDescribe();
                    // "+" + item.award + (item.award_type == 1 ? "积分" : "元")
                    itemAwardText = "+" + item.getAward() + (item.getAward_type() == 1 ? "积分" : "元");
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs on the full pass only; the callback object never changes, so later listener
            // changes need no rewiring.
            this.achievementItem.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAchievementAward, itemAwardText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAchievementDesc, itemDescribe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAchievementTitle, itemTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener.onItemClick(item)
        com.uy0.wuyoulin.bean.AchievementEntity item = mItem;
        com.uy0.wuyoulin.base.OnItemClickListerner<com.uy0.wuyoulin.bean.AchievementEntity> listener = mListener;
        // A tap before a listener is set, or after it is set to null, does nothing; the item
        // passed may be null if none was set.
        if (listener != null) {
            listener.onItemClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
