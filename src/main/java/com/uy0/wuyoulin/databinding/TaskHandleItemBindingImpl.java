/*
 * Binds one task row. When the item changes or a full rebind is requested, executeBindings reads
 * every TaskItemBean field once, derives visibility flags from status and remaining time, and
 * pushes text, image, award and status into the row's views through ViewBindingAdapter. Setters
 * only store a value, set a bit in mDirtyFlags and request a rebind, so several changes merge into
 * one pass. The two clickable views get fixed listeners on the first full pass. These listeners
 * route through _internalCallbackOnClick, which reads the current item and listener at click time.
 */
package com.uy0.wuyoulin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.uy0.wuyoulin.BR;
import com.uy0.wuyoulin.R;

public class TaskHandleItemBindingImpl extends TaskHandleItemBinding implements com.uy0.wuyoulin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These are views that carry an id but no binding expression, each mapped to its slot in
        // the bindings array; 10 and 11 come after the tagged views 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_group_task_item, 10);
        sViewsWithIds.put(R.id.tv_withdraw_status, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;

    public TaskHandleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array (slots 0 to 11), which mapBindings fills by walking
        // the root's view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TaskHandleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local observable fields, so nothing in this row is observed and
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tag that mapBindings read to locate each bound view.
        this.describe.setTag(null);
        this.imgSrc.setTag(null);
        this.integralNum.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.taskListItem.setTag(null);
        this.taskStatus.setTag(null);
        this.title.setTag(null);
        this.tvProgressing.setTag(null);
        this.tvWithdrawBtn.setTag(null);
        // Marks the root as belonging to this binding so the binding can be looked up from the
        // view later.
        setRootTag(root);
        // listeners
        mCallback6 = new com.uy0.wuyoulin.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.uy0.wuyoulin.generated.callback.OnClickListener(this, 2);
        // Replaces the initial -1 flags with 0x8 so the first pass binds every view and attaches
        // both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 stands for a full rebind; it passes both the 0x9 data check and the 0x8
                // listener check in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, even when only a listener changed.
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
            setItem((com.uy0.wuyoulin.bean.TaskItemBean) variable);
        }
        else if (BR.urgeListener == variableId) {
            setUrgeListener((com.uy0.wuyoulin.base.OnItemClickListerner) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.uy0.wuyoulin.base.OnItemClickListerner) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.uy0.wuyoulin.bean.TaskItemBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings re-read every item field; a null item is
            // allowed and binds the defaults declared there.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setUrgeListener(@Nullable com.uy0.wuyoulin.base.OnItemClickListerner UrgeListener) {
        this.mUrgeListener = UrgeListener;
        synchronized(this) {
            // Bit 0x2 only schedules a pass; the withdraw click reads mUrgeListener when it fires,
            // so a new listener takes effect without rebinding any view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.urgeListener);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.uy0.wuyoulin.base.OnItemClickListerner Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Same as for the withdraw button: the row click reads mListener on each click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to accept.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and resets them under the lock, so a setter called during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.uy0.wuyoulin.bean.TaskItemBean item = mItem;
        // These are the defaults when item is null. With status 0 and cut-off 0, the row shows
        // mboundView4 and hides tvProgressing, because 0 minus the current seconds is negative.
        double itemAward = 0.0;
        long itemAudittime = 0;
        long itemCutofftime = 0;
        int itemAwardType = 0;
        double itemAward_s = 0.0;
        long itemStatus = 0;
        java.lang.String itemDescribe = null;
        boolean itemStatusEqM1 = false;
        boolean itemCutOfTime = false;
        java.lang.String itemTitle = null;
        int itemIsExpedited = 0;
        java.lang.String itemShowimg = null;
        int itemAwardTypeS = 0;
        boolean itemStatusGt1 = false;
        boolean itemStatusEq1 = false;
        boolean itemStatusEqM1OrEq0 = false;

        // 0x9 means the item changed (0x1) or a full rebind (0x8) was requested; a change to a
        // listener alone skips all of this.
        if ((dirtyFlags & 0x9L) != 0) {
                if (item != null) {
                    // read item.award_s
                    itemAward_s = item.getAward_s();
                    // read item.award_type
                    itemAwardType = item.getAward_type();
                    // read item.showimg
                    itemShowimg = item.getShowimg();
                    // read item.award_type_s
                    itemAwardTypeS = item.getAward_type_s();
                    // read item.describe
                    itemDescribe = item.getDescribe();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.audittime
                    itemAudittime = item.getAudittime();
                    // read item.cutofftime
                    itemCutofftime = item.getCutofftime();
                    // read item.is_expedited
                    itemIsExpedited = item.getIs_expedited();
                    // read item.award
                    itemAward = item.getAward();
                    // read item.status
                    itemStatus = item.getStatus();
                }

                // cut-off time is in seconds
                long itemRestTime = itemCutofftime - java.lang.System.currentTimeMillis() / 1000L;
                // Example: status 1 shows mboundView7 only; status 2 or higher shows taskStatus
                // and hides both blocks; status -1 or 0 shows mboundView4 only.
                itemStatusEq1 = (itemStatus) == (1L);
                itemStatusGt1 = (itemStatus) > (1L);
                itemStatusEqM1 = (itemStatus) == (-1L);
                if ((dirtyFlags & 0x9L) != 0) {
                    if(itemStatusEqM1) {
                            // 0x20 and 0x10 are set on the local copy only and record which branch
                            // of the status test applies to the expression below.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // Example: a cutofftime of 1000 with the clock at 900 s gives 100, so
                // tvProgressing shows; at 1000 s or later it hides.
                itemCutOfTime = itemRestTime > 0L;
        }

        if ((dirtyFlags & 0x9L) != 0) {
                // status -1 always shows the block, otherwise only status 0 does
                itemStatusEqM1OrEq0 = (itemStatusEqM1) ? (true) : (((dirtyFlags & 0x10L) != 0) && ((itemStatus) == (0L)));
        }

        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.describe, itemDescribe);
            com.uy0.wuyoulin.adapters.ViewBindingAdapter.loadImage(this.imgSrc, itemShowimg);
            com.uy0.wuyoulin.adapters.ViewBindingAdapter.task(this.integralNum, itemAward, itemAwardType, itemAward_s, itemAwardTypeS);
            com.uy0.wuyoulin.adapters.ViewBindingAdapter.viewVisible(this.mboundView4, itemStatusEqM1OrEq0);
            com.uy0.wuyoulin.adapters.ViewBindingAdapter.viewVisible(this.mboundView7, itemStatusEq1);
            // taskStatus gets its content from the raw status here and its visibility from status
            // > 1 on the next call.
            com.uy0.wuyoulin.adapters.ViewBindingAdapter.taskStatus(this.taskStatus, itemStatus);
            com.uy0.wuyoulin.adapters.ViewBindingAdapter.viewVisible(this.taskStatus, itemStatusGt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
            com.uy0.wuyoulin.adapters.ViewBindingAdapter.viewVisible(this.tvProgressing, itemCutOfTime);
            // The withdraw button gets the audit time and the expedited flag; its click is wired
            // separately below.
            com.uy0.wuyoulin.adapters.ViewBindingAdapter.restTimeA(this.tvWithdrawBtn, itemAudittime, itemIsExpedited);
        }
        // Listeners are attached only on a full rebind; they do not need replacing because they
        // delegate to _internalCallbackOnClick, which reads the fields when clicked.
        if ((dirtyFlags & 0x8L) != 0) {
            this.taskListItem.setOnClickListener(mCallback6);
            this.tvWithdrawBtn.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId matches the id given when mCallback6 (1) and mCallback7 (2) were created.
        switch(sourceId) {
            case 1: {
                // callback 1:
                final com.uy0.wuyoulin.bean.TaskItemBean item = mItem;
                final com.uy0.wuyoulin.base.OnItemClickListerner listener = mListener;
                // A null listener means the click is ignored; item may be null and is passed as it
                // is.
                if (listener != null) {
                    listener.onItemClick((item));
                }

                break;
            }
            case 2: {
                // callback 2:
                final com.uy0.wuyoulin.bean.TaskItemBean item = mItem;
                final com.uy0.wuyoulin.base.OnItemClickListerner urgeListener = mUrgeListener;
                // Both must be set because the call passes the item's mid rather than the item.
                if ((urgeListener != null) && (item != null)) {
                    urgeListener.onItemClick(item.getMid());
                }

                break;
            }
        }
    }
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // dirty flag
    private long mDirtyFlags = -1L;
}
