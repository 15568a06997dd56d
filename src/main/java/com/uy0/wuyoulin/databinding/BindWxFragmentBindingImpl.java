/*
 * Implements the bind_wx_fragment binding: it finds the layout's views once, pushes the three
 * click listeners and the view model's verifyCode text into them, and writes edits of the code
 * field back to the view model. Each setter stores its value, sets one bit in mDirtyFlags and
 * schedules a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose masks match. The verifyCode LiveData is observed as local field 0, so its
 * changes arrive through onFieldChange and set their own bit.
 */
package com.uy0.wuyoulin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.uy0.wuyoulin.BR;
import com.uy0.wuyoulin.R;
import com.uy0.wuyoulin.ui.personal.bindwx.BindWxViewModel;

public class BindWxFragmentBindingImpl extends BindWxFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by tag, mapped to their slot in the bindings array;
     * slots 0 to 4 hold the root and the tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_copy, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.weixin_pic, 7);
        sViewsWithIds.put(R.id.tv_bind_title, 8);
        sViewsWithIds.put(R.id.bind_weixin_icon, 9);
    }
    /**
     * Button in slot 4 that has no public field; its only binding is the bindClick listener.
     */
    @NonNull
    private final android.widget.Button mboundView4;

    public BindWxFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array, one slot per index cast below, before the private
        // constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BindWxFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 1 because only viewModel.verifyCode is observed, at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[3]
            );
        // Views located by tag have their tags reset once captured; setRootTag then stores this
        // binding on the root so later bind calls can find it.
        this.bindwx.setTag(null);
        this.btnCopy.setTag(null);
        this.btnSave.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.weixinVerifyCode.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x20 set, replacing the all-ones initial value, and every mask in
        // executeBindings includes 0x20, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, meaning a setter or field change has not yet been
            // applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.saveClick == variableId) {
            setSaveClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.noticeClick == variableId) {
            setNoticeClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.bindClick == variableId) {
            setBindClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((BindWxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSaveClick(@Nullable android.view.View.OnClickListener SaveClick) {
        // All four setters follow this order: store the value, mark the bit, notify observers of
        // the property, then schedule a rebind so the views update on the next pass rather than at
        // once.
        this.mSaveClick = SaveClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.saveClick);
        super.requestRebind();
    }
    public void setNoticeClick(@Nullable android.view.View.OnClickListener NoticeClick) {
        this.mNoticeClick = NoticeClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.noticeClick);
        super.requestRebind();
    }
    public void setBindClick(@Nullable android.view.View.OnClickListener BindClick) {
        this.mBindClick = BindClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bindClick);
        super.requestRebind();
    }
    public void setViewModel(@Nullable BindWxViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 falls under mask 0x31, so a new view model re-reads verifyCode and
            // re-registers the observer, but no click listener is reset.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVerifyCode((com.uy0.wuyoulin.viewmodels.SingleLiveEvent<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVerifyCode(com.uy0.wuyoulin.viewmodels.SingleLiveEvent<java.lang.String> ViewModelVerifyCode, int fieldId) {
        // Only BR._all marks the text dirty; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags together under the lock means a setter called during
            // this pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener saveClick = mSaveClick;
        com.uy0.wuyoulin.viewmodels.SingleLiveEvent<java.lang.String> viewModelVerifyCode = null;
        android.view.View.OnClickListener noticeClick = mNoticeClick;
        android.view.View.OnClickListener bindClick = mBindClick;
        java.lang.String viewModelVerifyCodeJavaLangStringNull = null;
        com.uy0.wuyoulin.ui.personal.bindwx.BindWxViewModel viewModel = mViewModel;
        java.lang.String viewModelVerifyCodeJavaLangString = null;

        // Example: after setViewModel alone, dirtyFlags is 0x10; 0x10 & 0x31 is non-zero, so
        // verifyCode is read and the EditText updated, while 0x10 & 0x24, 0x22 and 0x28 are all
        // zero, so no listener is touched.
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.verifyCode
                    viewModelVerifyCode = viewModel.getVerifyCode();
                }
                // Also runs when viewModelVerifyCode is null, so a previous view model's LiveData
                // stops being observed.
                updateLiveDataRegistration(0, viewModelVerifyCode);


                if (viewModelVerifyCode != null) {
                    // read viewModel.verifyCode.getValue()
                    viewModelVerifyCodeJavaLangStringNull = viewModelVerifyCode.getValue();
                }

                viewModelVerifyCodeJavaLangString = viewModelVerifyCodeJavaLangStringNull;
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.btnCopy.setOnClickListener(noticeClick);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.btnSave.setOnClickListener(saveClick);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView4.setOnClickListener(bindClick);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The adapter's setText leaves the field alone when the text already matches, which
            // stops the watcher's write-back from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weixinVerifyCode, viewModelVerifyCodeJavaLangString);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on a full rebind, so the watcher is set once per invalidateAll rather than
            // on every text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.weixinVerifyCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, weixinVerifyCodeandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
        private androidx.databinding.InverseBindingListener weixinVerifyCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.verifyCode.getValue()
                //         is viewModel.getVerifyCode().setValue((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(weixinVerifyCode);
                // localize variables for thread safety
                com.uy0.wuyoulin.viewmodels.SingleLiveEvent viewModelVerifyCode = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.uy0.wuyoulin.ui.personal.bindwx.BindWxViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Edits are written back to verifyCode only when both the view model and its
                // LiveData exist; otherwise the edit is dropped.
                if (viewModelJavaLangObjectNull) {



                    // viewModel.getVerifyCode()
                    viewModelVerifyCode = viewModel.getVerifyCode();
                    // viewModel.getVerifyCode() != null
                    boolean viewModelVerifyCodeJavaLangObjectNull = false;
                    viewModelVerifyCodeJavaLangObjectNull = (viewModelVerifyCode) != (null);
                    if (viewModelVerifyCodeJavaLangObjectNull) {




                        viewModelVerifyCode.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.verifyCode
        flag 1 (0x2L): saveClick
        flag 2 (0x4L): noticeClick
        flag 3 (0x8L): bindClick
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
