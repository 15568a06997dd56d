/*
 * Binds a HomeTaskBean and two OnItemClickListerner callbacks onto one task list row. Each setter
 * stores its value, sets a dirty bit and requests a rebind. executeBindings later takes and clears
 * those bits and pushes the bean's fields into the row's views. Bit 0x1 is the item, 0x2 the urge
 * listener, 0x4 the row listener and 0x8 the full invalidation done at construction, while 0x10
 * and 0x20 only exist inside executeBindings to record the status -1 branch. Clicks on the row and
 * the withdraw button come back through two OnClickListener wrappers to _internalCallbackOnClick,
 * which reads the bean and listeners as they are at click time.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.uy0.wuyoulin.BR;
import com.uy0.wuyoulin.R;
import com.uy0.wuyoulin.adapters.ViewBindingAdapter;
import com.uy0.wuyoulin.base.OnItemClickListerner;
import com.uy0.wuyoulin.bean.HomeTaskBean;
import com.uy0.wuyoulin.generated.callback.OnClickListener;

public class HeaderImgItemBindingImpl extends HeaderImgItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two views that are looked up by id to their slots in the array mapBindings
        // returns, so cl_group_task_item lands in slot 10 and tv_withdraw_status in slot 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_group_task_item, 10);
        sViewsWithIds.put(R.id.tv_withdraw_status, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView4;
    @NonNull
    private final ConstraintLayout mboundView7;
    /**
     * Starts at -1 so every bit reads as dirty until invalidateAll in the constructor replaces it
     * with 0x8.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback3;

    public HeaderImgItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, and the private constructor reads slots 0 through
        // 11 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private HeaderImgItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[10]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            );
        this.describe.setTag(null);
        this.imgSrc.setTag(null);
        this.integralNum.setTag(null);
        this.mboundView4 = (ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.taskListItem.setTag(null);
        this.taskStatus.setTag(null);
        this.title.setTag(null);
        this.tvProgressing.setTag(null);
        this.tvWithdrawBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside the 0x9 mask that executeBindings uses for item work, so a full
                // invalidation refreshes every item view as well as attaching the click listeners.
                mDirtyFlags = 0x8L;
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
        // Returns false for any id not handled here, so the caller can tell that the variable does
        // not belong to this layout.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((HomeTaskBean) variable);
        }
        else if (BR.urgeListener == variableId) {
            setUrgeListener((OnItemClickListerner) variable);
        }
        else if (BR.listener == variableId) {
            setListener((OnItemClickListerner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable HomeTaskBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 falls inside the 0x9 mask, so the next executeBindings re-reads every bean
            // field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setUrgeListener(@Nullable OnItemClickListerner UrgeListener) {
        this.mUrgeListener = UrgeListener;
        synchronized(this) {
            // No mask in executeBindings tests 0x2, so the new listener takes effect only because
            // the click callback reads mUrgeListener when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.urgeListener);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable OnItemClickListerner Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x4 is likewise never tested in executeBindings, and the row click callback reads
            // mListener at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so every change notification returns false and triggers
        // no rebind.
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
            // Takes the bits and clears them under the same lock the setters use, so a setter that
            // runs during this bind sets fresh bits for another pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeTaskBean item = mItem;
        OnItemClickListerner urgeListener = mUrgeListener;
        OnItemClickListerner listener = mListener;
        double itemAward = 0;
        int itemAwardType = 0;
        double itemAwardS = 0;
        int itemAwardTypeS = 0;
        String imgSrcVal = null;
        String describeVal = null;
        String titleVal = null;
        long itemAudittime = 0;
        long itemCutofftime = 0;
        int itemIsExpedited = 0;
        int itemStatus = 0;
        boolean restTime = false;
        boolean itemStatusOne = false;
        boolean itemStatusAboveOne = false;
        boolean itemStatusMinusOne = false;
        if ((dirtyFlags & 0x9L) != 0) {
                // With a null item every value keeps its default, for example status 0 and cutoff
                // 0, so restTime is false and showUrge below comes out true.
                if (item != null) {
                        itemAwardS = item.getAward_s();
                        itemAwardType = item.getAward_type();
                        imgSrcVal = item.getShowimg();
                        itemAwardTypeS = item.getAward_type_s();
                        describeVal = item.getDescribe();
                        titleVal = item.getTitle();
                        itemAudittime = item.getAudittime();
                        itemCutofftime = item.getCutofftime();
                        itemIsExpedited = item.getIs_expedited();
                        itemAward = item.getAward();
                        itemStatus = item.getStatus();
                }

                // cutoff time is compared in seconds
                restTime = (itemCutofftime - System.currentTimeMillis() / 1000L) > 0;
                // Status selects which group is shown: 1 shows mboundView7, any value above 1
                // shows taskStatus, and -1 or 0 show mboundView4.
                itemStatusOne = (itemStatus) == (1);
                itemStatusAboveOne = (itemStatus) > (1);
                itemStatusMinusOne = (itemStatus) == (-1);
                // Records the branch as 0x20 or 0x10, so the showUrge expression below checks for
                // status 0 only when the status was not -1.
                if(itemStatusMinusOne) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
        }

        // shown for status -1 or status 0
        boolean showUrge = false;
        if ((dirtyFlags & 0x9L) != 0) {
                // Worked values: status -1 is true through the first term, status 0 sets 0x10 and
                // matches 0, so it is true, and status 2 is false.
                showUrge = itemStatusMinusOne || (((dirtyFlags & 0x10L) != 0) && (itemStatus) == (0));
        }

        if ((dirtyFlags & 0x9L) != 0) {
                TextViewBindingAdapter.setText(this.describe, describeVal);
                ViewBindingAdapter.loadImage(this.imgSrc, imgSrcVal);
                ViewBindingAdapter.task(this.integralNum, itemAward, itemAwardType, itemAwardS, itemAwardTypeS);
                ViewBindingAdapter.viewVisible(this.mboundView4, showUrge);
                ViewBindingAdapter.viewVisible(this.mboundView7, itemStatusOne);
                ViewBindingAdapter.taskStatus(this.taskStatus, itemStatus);
                ViewBindingAdapter.viewVisible(this.taskStatus, itemStatusAboveOne);
                TextViewBindingAdapter.setText(this.title, titleVal);
                // tvProgressing is visible only while the cutoff lies in the future; a cutoff 1000
                // seconds past the current time gives true.
                ViewBindingAdapter.viewVisible(this.tvProgressing, restTime);
                ViewBindingAdapter.restTimeA(this.tvWithdrawBtn, itemAudittime, itemIsExpedited);
        }
        // Listeners are attached only on a full invalidation, because both callbacks read the
        // current fields when clicked and never need rebinding.
        if ((dirtyFlags & 0x8L) != 0) {
                this.taskListItem.setOnClickListener(mCallback3);
                this.tvWithdrawBtn.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        switch(sourceId) {
            case 1: {
                HomeTaskBean item = mItem;
                OnItemClickListerner listener = mListener;
                // The row click forwards the bean even when it is null and is skipped only when no
                // listener is set.
                if (listener != null) {
                    listener.onItemClick(item);
                }
                break;
            }
            case 2: {
                HomeTaskBean item = mItem;
                OnItemClickListerner urgeListener = mUrgeListener;
                // The withdraw click needs both a listener and a bean, and it passes the bean's
                // mid rather than the bean itself.
                if (urgeListener != null && item != null) {
                    urgeListener.onItemClick(item.getMid());
                }
                break;
            }
        }
    }
}
