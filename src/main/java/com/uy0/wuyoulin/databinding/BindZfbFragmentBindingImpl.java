/*
 * Implements the bind_zfb_fragment binding, which keeps the alipayAccount text in step with the
 * view model's alipay LiveData in both directions. setViewModel and changes of the observed
 * LiveData each set a bit in mDirtyFlags and schedule a rebind. executeBindings then reads alipay,
 * re-registers the observer and sets the text. The inverse listener, attached once per full
 * rebind, copies edits back into alipay, while btnBindZfb and weixinPic are only located, with
 * nothing bound to them.
 */
package com.uy0.wuyoulin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.uy0.wuyoulin.BR;
import com.uy0.wuyoulin.R;
import com.uy0.wuyoulin.ui.personal.bindwx.BindWxViewModel;

public class BindZfbFragmentBindingImpl extends BindZfbFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.weixin_pic, 2);
        sViewsWithIds.put(R.id.btn_bind_zfb, 3);
    }

    public BindZfbFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BindZfbFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 1: the alipay LiveData is the one observable, tracked at local id
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.alipayAccount.setTag(null);
        this.bindzfb.setTag(null);
        setRootTag(root);
        // Leaves only 0x4 set, replacing the all-ones initial value, so the first pass sets both
        // the text and the watcher.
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
        // BR.viewModel must match notifyPropertyChanged(BR.viewModel) in setViewModel. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((BindWxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which re-reads alipay and updates the text but, lacking 0x4, does not re-add
     * the watcher.
     */
    public void setViewModel(@Nullable BindWxViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAlipay((com.uy0.wuyoulin.viewmodels.SingleLiveEvent<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAlipay(com.uy0.wuyoulin.viewmodels.SingleLiveEvent<java.lang.String> ViewModelAlipay, int fieldId) {
        // LiveData changes are handled only when they arrive as BR._all; they set bit 0x1, and the
        // true result makes the runtime rebind.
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
            // Taking and zeroing the flags together under the lock keeps bits set during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.uy0.wuyoulin.viewmodels.SingleLiveEvent<java.lang.String> viewModelAlipay = null;
        com.uy0.wuyoulin.ui.personal.bindwx.BindWxViewModel viewModel = mViewModel;
        java.lang.String viewModelAlipayJavaLangStringNull = null;
        java.lang.String viewModelAlipayJavaLangString = null;

        // Mask 0x7 covers every bit, so any change reads alipay afresh; for example, dirtyFlags
        // 0x1 after a LiveData update still passes and refreshes the text.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.alipay
                    viewModelAlipay = viewModel.getAlipay();
                }
                // Passing null when there is no view model or no LiveData drops the previous
                // observation instead of keeping an old source.
                updateLiveDataRegistration(0, viewModelAlipay);


                if (viewModelAlipay != null) {
                    // read viewModel.alipay.getValue()
                    viewModelAlipayJavaLangStringNull = viewModelAlipay.getValue();
                }

                viewModelAlipayJavaLangString = viewModelAlipayJavaLangStringNull;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null view model, LiveData or value, the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alipayAccount, viewModelAlipayJavaLangString);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the full-rebind bit 0x4 attaches the watcher that fires
            // alipayAccountandroidTextAttrChanged after each edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.alipayAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, alipayAccountandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
        private androidx.databinding.InverseBindingListener alipayAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.alipay.getValue()
                //         is viewModel.getAlipay().setValue((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(alipayAccount);
                // localize variables for thread safety
                com.uy0.wuyoulin.viewmodels.SingleLiveEvent viewModelAlipay = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.uy0.wuyoulin.ui.personal.bindwx.BindWxViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Edits are written to alipay only when the view model and its LiveData both
                // exist; otherwise they are dropped without error.
                if (viewModelJavaLangObjectNull) {



                    // viewModel.getAlipay()
                    viewModelAlipay = viewModel.getAlipay();
                    // viewModel.getAlipay() != null
                    boolean viewModelAlipayJavaLangObjectNull = false;
                    viewModelAlipayJavaLangObjectNull = (viewModelAlipay) != (null);
                    if (viewModelAlipayJavaLangObjectNull) {




                        viewModelAlipay.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.alipay
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
