/*
 * Binds one task row: a HomeTaskBean fills the title, description, image, reward, status and time
 * views, and two click listeners send taps on the row and on the withdraw text back to
 * caller-supplied OnItemClickListerner objects. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock and pushes only the affected values to the views. Bit 0x1 is the item, 0x2 the urge
 * listener, 0x4 the listener and 0x8 a full refresh; the listeners are read when a click happens,
 * not while binding.
 */
package com.uy0.wuyoulin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.uy0.wuyoulin.BR;
import com.uy0.wuyoulin.R;

public class TaskListItemBindingImpl extends TaskListItemBinding implements com.uy0.wuyoulin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get fixed slots 10 and 11 in the bindings
        // array; slots 0 to 9 hold the views that carry bound expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_group_task_item, 10);
        sViewsWithIds.put(R.id.tv_withdraw_status, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    /**
     * The two private containers exist only so their visibility can be switched: mboundView4 shows
     * for status -1 or 0, and mboundView7 shows for status 1.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * mCallback8 and mCallback9 each wrap this binding with a source id, 1 and 2, which
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public TaskListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 12-slot array before the private constructor
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TaskListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the superclass constructor parameters, and slot 0 is the root
        // container. A local field count of 0 means no observable fields are tracked, so
        // onFieldChange has nothing to handle.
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
        // setRootTag links the root view to this binding, so a later bind on the same view finds
        // it.
        setRootTag(root);
        // listeners
        mCallback8 = new com.uy0.wuyoulin.generated.callback.OnClickListener(this, 1);
        // The callbacks are created once here and attached only on a full-refresh pass, so the
        // same listener objects stay on the views for the binding's whole life.
        mCallback9 = new com.uy0.wuyoulin.generated.callback.OnClickListener(this, 2);
        // invalidateAll sets bit 0x8, so the first pass binds every view and attaches both click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x8 already covers every item-dependent view (mask
                // 0x9) and the listener attachment, so any other pending bits would add nothing.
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
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell that the variable does not belong to
        // this layout. A wrong object type for a known id throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.uy0.wuyoulin.bean.HomeTaskBean) variable);
        }
        else if (BR.urgeListener == variableId) {
            setUrgeListener((com.uy0.wuyoulin.base.OnItemClickListerner) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.uy0.wuyoulin.base.OnItemClickListerner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.uy0.wuyoulin.bean.HomeTaskBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to take and clear the
            // bits, so a change made during a binding pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setUrgeListener(@Nullable com.uy0.wuyoulin.base.OnItemClickListerner UrgeListener) {
        this.mUrgeListener = UrgeListener;
        synchronized(this) {
            // Bit 0x2 triggers a rebind, but no view reads it. The new listener takes effect on
            // the next click, because _internalCallbackOnClick reads the field at that moment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.urgeListener);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.uy0.wuyoulin.base.OnItemClickListerner Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // As with 0x2, bit 0x4 is only recorded; the row click picks up mListener when it
            // fires.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed in one locked step, so hasPendingBindings turns false and
        // later setter calls start a fresh set of bits.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, so the whole pass uses one item even if a setter
        // runs meanwhile.
        com.uy0.wuyoulin.bean.HomeTaskBean item = mItem;
        com.uy0.wuyoulin.base.OnItemClickListerner urgeListener = mUrgeListener;
        com.uy0.wuyoulin.base.OnItemClickListerner listener = mListener;

        java.lang.String itemShowimg = null;
        double itemAward = 0.0;
        int itemAwardType = 0;
        java.lang.String itemDescribe = null;
        java.lang.String itemTitle = null;
        boolean flag_none_neg = false;
        int itemAwardTypeS = 0;
        long itemAudittime = 0L;
        int itemStatus = 0;
        int itemIsExpedited = 0;
        boolean itemStatusUnKnow = false;
        double itemAwardS = 0.0;
        long query_bind_com_day_utils_getTime_item_cutofftime = 0L;
        boolean itemStatusEQ1 = false;
        boolean query_bind_com_day_utils_getTime_item_cutofftime_greaterThan_rest = false;
        boolean itemStatusGT1 = false;

        // Mask 0x9 means either the item changed or a full refresh was requested.
        if ((dirtyFlags & 0x9L) != 0) {


                // With a null item every local keeps its default (null strings, 0, 0.0, false).
                // Status is then 0, so the -1-or-0 container is shown, and a cutofftime of 0 keeps
                // tvProgressing off.
                if (item != null) {
                    // read item.award_s
                    itemAwardS = item.getAward_s();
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
                    query_bind_com_day_utils_getTime_item_cutofftime = item.getCutofftime();
                    // read item.is_expedited
                    itemIsExpedited = item.getIs_expedited();
                    // read item.award
                    itemAward = item.getAward();
                    // read item.status
                    itemStatus = item.getStatus();
                }


                // read item.cutofftime - System.currentTimeMillis()/1000 > 0
                query_bind_com_day_utils_getTime_item_cutofftime_greaterThan_rest = (query_bind_com_day_utils_getTime_item_cutofftime - (System.currentTimeMillis()/1000)) > 0;
            // read item.status == 1
            itemStatusEQ1 = (itemStatus) == (1);
            // read item.status > 1
            itemStatusGT1 = (itemStatus) > (1);
            // read item.status == -1
            itemStatusUnKnow = (itemStatus) == (-1);
            // Bit 0x20 marks status -1 and bit 0x10 marks any other status. Both live only in the
            // local copy, so the next step tests status == 0 only on the branch where status is
            // not -1.
            if((dirtyFlags & 0x9L) != 0) {
                if(itemStatusUnKnow) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Examples: status -1 makes the flag true directly; status 0 sets 0x10 and passes the == 0
        // test, so the flag is true; status 2 sets 0x10 but fails the test, so the flag is false.
        if ((dirtyFlags & 0x9L) != 0) {
            // item.status == -1 || item.status == 0
            flag_none_neg = (itemStatusUnKnow) ? (true) : ((dirtyFlags & 0x10L) != 0 && itemStatus == 0);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.describe, itemDescribe);
            com.uy0.wuyoulin.adapters.ViewBindingAdapter.loadImage(this.imgSrc, itemShowimg);
            com.uy0.wuyoulin.adapters.ViewBindingAdapter.task(this.integralNum, itemAward, itemAwardType, itemAwardS, itemAwardTypeS);
            com.uy0.wuyoulin.adapters.ViewBindingAdapter.viewVisible(this.mboundView4, flag_none_neg);
            com.uy0.wuyoulin.adapters.ViewBindingAdapter.viewVisible(this.mboundView7, itemStatusEQ1);
            // taskStatus receives the status and is visible only when status is above 1. The three
            // status views therefore split the cases into -1 or 0 (mboundView4), 1 (mboundView7)
            // and above 1 (taskStatus).
            com.uy0.wuyoulin.adapters.ViewBindingAdapter.taskStatus(this.taskStatus, itemStatus);
            com.uy0.wuyoulin.adapters.ViewBindingAdapter.viewVisible(this.taskStatus, itemStatusGT1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
            // tvProgressing shows only while cutofftime, compared in seconds against the current
            // millisecond clock divided by 1000, still lies ahead. For example, a cutofftime 100
            // seconds past now gives a positive difference and shows the view.
            com.uy0.wuyoulin.adapters.ViewBindingAdapter.viewVisible(this.tvProgressing, query_bind_com_day_utils_getTime_item_cutofftime_greaterThan_rest);
            com.uy0.wuyoulin.adapters.ViewBindingAdapter.restTimeA(this.tvWithdrawBtn, itemAudittime, itemIsExpedited);
        }
        // Listeners are attached only on a full refresh, because the callback objects never
        // change; item updates skip this step.
        if ((dirtyFlags & 0x8L) != 0) {
            this.taskListItem.setOnClickListener(mCallback8);
            this.tvWithdrawBtn.setOnClickListener(mCallback9);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // urgeListener != null
        boolean urgeListenerJavaLangObjectNull = false;
        // item
        com.uy0.wuyoulin.bean.HomeTaskBean item = mItem;
        // listener
        com.uy0.wuyoulin.base.OnItemClickListerner listener = mListener;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // urgeListener
        com.uy0.wuyoulin.base.OnItemClickListerner urgeListener = mUrgeListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Source id 1 is the whole row and 2 is the withdraw text, matching the ids given to
        // mCallback8 and mCallback9.
        switch(sourceId) {
            case 1: {

                // A row tap passes the item even when it is null; only the listener is checked.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onItemClick(item);
                }
                break;
            }
            case 2: {

                // A withdraw tap needs both an item and an urge listener, and it passes the item's
                // mid instead of the whole item.
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    urgeListenerJavaLangObjectNull = (urgeListener) != (null);
                    if (urgeListenerJavaLangObjectNull) {


                        urgeListener.onItemClick(item.getMid());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
