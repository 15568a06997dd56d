/*
 * Keeps the task detail screen in step with a TaskInfoBean and a TaskViewModel. Each setter stores
 * its value, raises a dirty bit and schedules a rebind. executeBindings snapshots the bits, reads
 * only the sources whose bits are set, and pushes images, texts, HTML, hints and visibilities into
 * the views. tips1 and tips2 are registered in observed slots 0 and 1, so a change to either
 * reaches onFieldChange and raises its own bit. The two inverse listeners, attached on a full
 * rebind, carry typed text back into those fields.
 */
package com.uy0.wuyoulin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.uy0.wuyoulin.BR;
import com.uy0.wuyoulin.R;

/**
 * Binds the task detail to a TaskInfoBean and a TaskViewModel. taskInfo.checked picks the buttons:
 * -1 claim, 0 give up / do the task / submit with the tip fields, 1 under review, 2 finished,
 * 3 failed with its message and restart. The tip fields are two-way bound to viewModel.tips1 and
 * viewModel.tips2. Bits in mDirtyFlags: 0x1 viewModel.tips1, 0x2 viewModel.tips2, 0x4 taskInfo,
 * 0x8 viewModel, 0x10 full rebind.
 */
public class TaskDetailFragmentLayoutBindingImpl extends TaskDetailFragmentLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids have no expression and fill slots 21 to 31 of the array built by mapBindings.
        sViewsWithIds.put(R.id.cl_group_task_item1, 21);
        sViewsWithIds.put(R.id.tv_rest_time, 22);
        sViewsWithIds.put(R.id.img_failed, 23);
        sViewsWithIds.put(R.id.tv_task_failed, 24);
        sViewsWithIds.put(R.id.tv_op_program, 25);
        sViewsWithIds.put(R.id.tv_notice_item, 26);
        sViewsWithIds.put(R.id.img_task_tips, 27);
        sViewsWithIds.put(R.id.cl_group_task_example_pic, 28);
        sViewsWithIds.put(R.id.tv_pic, 29);
        sViewsWithIds.put(R.id.img_display_pic, 30);
        sViewsWithIds.put(R.id.pb_loading, 31);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvTaskTipandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.tips1.get()
            //         is viewModel.tips1.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTaskTip);
            com.uy0.wuyoulin.ui.tasks.TaskViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.tips1 != null) {
                viewModel.tips1.set(callbackArg_0);
            }
        }
    };
    /**
     * Works like the first listener, but for tvTaskTip2 and viewModel.tips2.
     */
    private androidx.databinding.InverseBindingListener tvTaskTip2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.tips2.get()
            //         is viewModel.tips2.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTaskTip2);
            com.uy0.wuyoulin.ui.tasks.TaskViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.tips2 != null) {
                viewModel.tips2.set(callbackArg_0);
            }
        }
    };

    public TaskDetailFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 32 slots: slot 0 is the root NestedScrollView, slots 1 to 20 are the
        // views carrying expressions, and slots 21 to 31 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private TaskDetailFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved, 0 for tips1 and 1 for tips2, matching
        // updateRegistration in executeBindings and the cases in onFieldChange. The casts follow
        // the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[27]
            , (android.webkit.WebView) bindings[7]
            , (android.webkit.WebView) bindings[6]
            , (android.widget.ProgressBar) bindings[31]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            );
        // Clears the binding tags of the twenty bound views and the root once they have been
        // located.
        this.btnChecking.setTag(null);
        this.btnCheckingFailed.setTag(null);
        this.btnFinished.setTag(null);
        this.btnStartTask.setTag(null);
        this.clGroupTaskFailed.setTag(null);
        this.clGroupTaskItem3.setTag(null);
        this.describe.setTag(null);
        this.getTask.setTag(null);
        this.giveupTask.setTag(null);
        this.imgFinished.setTag(null);
        this.imgSrc.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.noticeItemStep.setTag(null);
        this.opProgramStep.setTag(null);
        this.title.setTag(null);
        this.tvCommitCheck.setTag(null);
        this.tvMaterialCheck.setTag(null);
        this.tvStartTask.setTag(null);
        this.tvTaskFailedDesc.setTag(null);
        this.tvTaskTip.setTag(null);
        this.tvTaskTip2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask in executeBindings, so a full rebind reads both
                // sources and also attaches the two text watchers, which no other bit does.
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
        boolean variableSet = true;
        // Any id other than taskInfo and viewModel returns false, so the caller learns the
        // variable is not in this layout.
        if (BR.taskInfo == variableId) {
            setTaskInfo((com.uy0.wuyoulin.bean.TaskInfoBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.uy0.wuyoulin.ui.tasks.TaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskInfo(@Nullable com.uy0.wuyoulin.bean.TaskInfoBean TaskInfo) {
        this.mTaskInfo = TaskInfo;
        synchronized(this) {
            // Bit 0x4 redoes only the blocks masked by 0x14, meaning every view fed by taskInfo,
            // but not the tip texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.taskInfo);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.uy0.wuyoulin.ui.tasks.TaskViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x1b, 0x19 and 0x1a, so a new model has its tips fields
            // re-read, re-registered and written into both tip fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTips(0x1L, fieldId);
            case 1 :
                return onChangeViewModelTips(0x2L, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTips(long flag, int fieldId) {
        // An ObservableField reports a change with BR._all, so only that id counts. Returning true
        // makes the base class schedule a rebind for the bit just set. For example, tips2.set("a")
        // arrives in slot 1, sets 0x2 and leads the 0x1a block to reset tvTaskTip2.
        if (fieldId == com.uy0.wuyoulin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change arriving during this pass
        // raises fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.uy0.wuyoulin.bean.TaskInfoBean taskInfo = mTaskInfo;
        com.uy0.wuyoulin.ui.tasks.TaskViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTips1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTips2 = null;
        java.lang.String viewModelTips1Get = null;
        java.lang.String viewModelTips2Get = null;
        java.lang.String taskInfoShowimg = null;
        java.lang.String taskInfoTitle = null;
        java.lang.String taskInfoDescribe = null;
        java.lang.String taskInfoDomsg = null;
        java.lang.String taskInfoOperation = null;
        java.lang.String taskInfoAnnouncements = null;
        java.lang.String taskInfoWarmprompt = null;
        java.lang.String taskInfoMsgTips1 = null;
        java.lang.String taskInfoMsgTips2 = null;
        // These defaults apply when taskInfo is null: checked -1 passes true only for getTask, and
        // tips_num 0 passes false for both tip fields.
        int taskInfoChecked = -1;
        int taskInfoTipsNum = 0;

        // Runs for a new taskInfo (0x4) or a full rebind (0x10). For example, flags 0x8 give 0x8 &
        // 0x14 = 0, so a new view model leaves these locals at their defaults, and the later 0x14
        // block is skipped too, so the defaults are never applied.
        if ((dirtyFlags & 0x14L) != 0) {
                if (taskInfo != null) {
                    taskInfoShowimg = taskInfo.getShowimg();
                    taskInfoTitle = taskInfo.getTitle();
                    taskInfoDescribe = taskInfo.getDescribe();
                    taskInfoDomsg = taskInfo.getDomsg();
                    taskInfoOperation = taskInfo.getOperation();
                    taskInfoAnnouncements = taskInfo.getAnnouncements();
                    taskInfoWarmprompt = taskInfo.getWarmprompt();
                    taskInfoMsgTips1 = taskInfo.getMsg_tips_1();
                    taskInfoMsgTips2 = taskInfo.getMsg_tips_2();
                    taskInfoChecked = taskInfo.getChecked();
                    taskInfoTipsNum = taskInfo.getTips_num();
                }
        }
        // Mask 0x1b covers either tip change, a new view model and a full rebind, but not
        // taskInfo, so setTaskInfo never touches the registrations.
        if ((dirtyFlags & 0x1bL) != 0) {
                if (viewModel != null) {
                    viewModelTips1 = viewModel.tips1;
                    viewModelTips2 = viewModel.tips2;
                }
                // Registering replaces whatever the slot observed before, and null unregisters it,
                // so the fields of a replaced or cleared model stop raising bits 0x1 and 0x2.
                updateRegistration(0, viewModelTips1);
                updateRegistration(1, viewModelTips2);
                if (viewModelTips1 != null) {
                    viewModelTips1Get = viewModelTips1.get();
                }
                if (viewModelTips2 != null) {
                    viewModelTips2Get = viewModelTips2.get();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Any value outside 0 to 3 counts as claimable. For example, checked 5, like the
            // default -1, passes true only for getTask and false for the views of states 0 to 3.
            boolean checkedClaimable = taskInfoChecked != 0 && taskInfoChecked != 1 && taskInfoChecked != 2 && taskInfoChecked != 3;
            boolean checkedDoing = taskInfoChecked == 0;
            com.uy0.wuyoulin.adapters.ViewBindingAdapter.loadImage(this.imgSrc, taskInfoShowimg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, taskInfoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.describe, taskInfoDescribe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskFailedDesc, taskInfoDomsg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaterialCheck, taskInfoWarmprompt);
            // A null HTML string is replaced by an empty one, so a task without steps loads a
            // blank page.
            this.opProgramStep.loadDataWithBaseURL(null, taskInfoOperation == null ? "" : taskInfoOperation, "text/html", "utf-8", null);
            this.noticeItemStep.loadDataWithBaseURL(null, taskInfoAnnouncements == null ? "" : taskInfoAnnouncements, "text/html", "utf-8", null);
            // Hints come from taskInfo while the field texts come from the view model, so the two
            // are refreshed by different bits.
            this.tvTaskTip.setHint(taskInfoMsgTips1);
            this.tvTaskTip2.setHint(taskInfoMsgTips2);
            // tips_num is compared with 1 and 2: 0 passes false for both fields, 1 passes true
            // only for tvTaskTip, and 2 or more passes true for both.
            com.uy0.wuyoulin.adapters.ViewBindingAdapter.viewVisible(this.tvTaskTip, taskInfoTipsNum >= 1);
            com.uy0.wuyoulin.adapters.ViewBindingAdapter.viewVisible(this.tvTaskTip2, taskInfoTipsNum >= 2);
            com.uy0.wuyoulin.adapters.ViewBindingAdapter.viewVisible(this.getTask, checkedClaimable);
            com.uy0.wuyoulin.adapters.ViewBindingAdapter.viewVisible(this.giveupTask, checkedDoing);
            com.uy0.wuyoulin.adapters.ViewBindingAdapter.viewVisible(this.tvStartTask, checkedDoing);
            com.uy0.wuyoulin.adapters.ViewBindingAdapter.viewVisible(this.btnStartTask, checkedDoing);
            com.uy0.wuyoulin.adapters.ViewBindingAdapter.viewVisible(this.tvCommitCheck, checkedDoing);
            com.uy0.wuyoulin.adapters.ViewBindingAdapter.viewVisible(this.clGroupTaskItem3, checkedDoing);
            com.uy0.wuyoulin.adapters.ViewBindingAdapter.viewVisible(this.btnChecking, taskInfoChecked == 1);
            com.uy0.wuyoulin.adapters.ViewBindingAdapter.viewVisible(this.btnFinished, taskInfoChecked == 2);
            com.uy0.wuyoulin.adapters.ViewBindingAdapter.viewVisible(this.imgFinished, taskInfoChecked == 2);
            com.uy0.wuyoulin.adapters.ViewBindingAdapter.viewVisible(this.btnCheckingFailed, taskInfoChecked == 3);
            com.uy0.wuyoulin.adapters.ViewBindingAdapter.viewVisible(this.clGroupTaskFailed, taskInfoChecked == 3);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Mask 0x19 covers a tips1 change, a new view model or a full rebind. Typed text
            // returns here through tips1, and TextViewBindingAdapter.setText returns early when
            // the content is unchanged, so the echo does not rewrite the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskTip, viewModelTips1Get);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskTip2, viewModelTips2Get);
        }
        // Only a full rebind attaches the watchers. They are fields of this binding that look up
        // mViewModel when they fire, so a new view model needs no new watchers.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTaskTip, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTaskTipandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTaskTip2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTaskTip2androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tips1
        flag 1 (0x2L): viewModel.tips2
        flag 2 (0x4L): taskInfo
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
