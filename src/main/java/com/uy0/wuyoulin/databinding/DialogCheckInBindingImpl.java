/*
 * Binds the check-in dialog, in which two of its eleven views get their text from the CheckBean
 * and the rest are only located and exposed through the parent's fields. setCheck or
 * setVariable(BR.check) stores the bean and sets bit 0x1, while invalidateAll sets 0x2.
 * executeBindings consumes either bit by reading red_text and red_btn once and writing them to
 * checkInDesc and getReadPacket. Because no fields are observed, edits inside the same bean show
 * up only after setCheck or invalidateAll runs again.
 */
package com.uy0.wuyoulin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.uy0.wuyoulin.BR;
import com.uy0.wuyoulin.R;

/**
 * Binds the check-in result dialog: the red packet's button text and description come from the
 * CheckBean.
 */
public class DialogCheckInBindingImpl extends DialogCheckInBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These eight ids have no expression and take slots 3 to 10. Slots 0 to 2 hold the root
        // and the two bound text views, which carry binding tags instead.
        sViewsWithIds.put(R.id.cl_checkin, 3);
        sViewsWithIds.put(R.id.img_check_pic, 4);
        sViewsWithIds.put(R.id.integral_check, 5);
        sViewsWithIds.put(R.id.check_in_line, 6);
        sViewsWithIds.put(R.id.finish_check_in, 7);
        sViewsWithIds.put(R.id.get_msg, 8);
        sViewsWithIds.put(R.id.container, 9);
        sViewsWithIds.put(R.id.close_fragment, 10);
    }

    public DialogCheckInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, indexes 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogCheckInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, so the slots jump around: clo receives
        // slot 0 (a RelativeLayout), getReadPacket slot 1 and checkInDesc slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Only the three tagged views need their tags cleared.
        this.checkInDesc.setTag(null);
        this.clo.setTag(null);
        this.getReadPacket.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and on its own it passes the 0x3 masks below.
                mDirtyFlags = 0x2L;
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
        // Only BR.check is accepted. Another id returns false, and a value that is not a CheckBean
        // throws ClassCastException.
        boolean variableSet = true;
        if (BR.check == variableId) {
            setCheck((com.uy0.wuyoulin.bean.CheckBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheck(@Nullable com.uy0.wuyoulin.bean.CheckBean Check) {
        // Null is allowed; both texts are then set to null on the next pass.
        this.mCheck = Check;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.check);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and zeroed in one locked step, so a setCheck arriving during the
            // pass sets 0x1 again for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.uy0.wuyoulin.bean.CheckBean check = mCheck;
        java.lang.String checkRedText = null;
        java.lang.String checkRedBtn = null;

        // 0x3 is check (0x1) or full rebind (0x2). Example: after setCheck the flags are 0x1, and
        // 0x1 & 0x3 is nonzero, so the bean is read; with a null bean both strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (check != null) {
                    // read check.red_text
                    checkRedText = check.getRed_text();
                    // read check.red_btn
                    checkRedBtn = check.getRed_btn();
                }
        }
        // The same mask guards the writes, so the views are updated exactly when the values were
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            // red_text goes to checkInDesc and red_btn to getReadPacket through the data binding
            // library's TextView text setter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkInDesc, checkRedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.getReadPacket, checkRedBtn);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): check
        flag 1 (0x2L): null
    flag mapping end*/
}
