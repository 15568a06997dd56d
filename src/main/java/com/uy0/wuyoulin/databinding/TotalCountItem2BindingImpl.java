/*
 * Binds one list item from a string-keyed map: the count text is the map's "value" and "total"
 * joined by a slash, and the label is its "text" entry. setItem and invalidateAll each set a bit
 * in mDirtyFlags and ask for a rebind. Data binding later calls executeBindings, which takes and
 * clears those bits under the lock and writes both text views. The view has no observable fields,
 * so the map is read only when the item is set again or everything is invalidated.
 */
package com.uy0.wuyoulin.databinding;

import com.uy0.wuyoulin.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one promotion target: the count reached over the target, and its name.
 */
public class TotalCountItem2BindingImpl extends TotalCountItem2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The numbers 3 and the two nulls give mapBindings the three tagged views to find: index 0 is
     * the root layout, 1 is tvCount and 2 is tvText.
     */
    public TotalCountItem2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TotalCountItem2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding watches, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags the layout used to locate views lets the views' tags be used for other
        // things once binding is set up.
        this.mboundView0.setTag(null);
        this.tvCount.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones starting value with bit 0x2 alone, which the 0x3 mask
                // in executeBindings still matches, so the first pass writes both views.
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
        boolean variableSet = true;
        // Only the "item" variable is accepted; any other id leaves everything unchanged and
        // returns false so the caller knows it was not set.
        if (BR.item == variableId) {
            setItem((java.util.Map<java.lang.String,java.lang.Object>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable java.util.Map<java.lang.String,java.lang.Object> Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Map<java.lang.String,java.lang.Object> item = mItem;
        java.lang.String itemCount = null;
        java.lang.String itemText = null;

        // Either bit, a new item (0x1) or a full invalidate (0x2), rebinds both texts together.
        // For a null item both views are set to null text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // item.value + "/" + item.total
                    itemCount = item.get("value") + "/" + item.get("total");
                    itemText = (java.lang.String) item.get("text");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, itemCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, itemText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
