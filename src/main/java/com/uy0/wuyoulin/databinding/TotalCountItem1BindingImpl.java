/*
 * Shows one label and count pair from a string map. setItem stores the map and marks bit 0x1, and
 * executeBindings copies the "value" entry into tvCount and the "text" entry into tvText.
 * invalidateAll uses bit 0x2, so the first pass writes both views even before any item is set.
 */
package com.uy0.wuyoulin.databinding;

import com.uy0.wuyoulin.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TotalCountItem1BindingImpl extends TotalCountItem1Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all three views are found by mapBindings itself: slot 0 is the root, 1
        // is tvCount and 2 is tvText.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TotalCountItem1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover the root container and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TotalCountItem1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCount.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment drops a pending 0x1 bit, which does no harm because 0x2 refreshes
                // the same views.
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
        // BR.item must match notifyPropertyChanged(BR.item) in setItem.
        if (BR.item == variableId) {
            setItem((java.util.Map<java.lang.String,java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable java.util.Map<java.lang.String,java.lang.String> Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the lock so that the copy-and-clear in executeBindings cannot
            // lose it.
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
        // The map is read once, so the pass works on a single map even if setItem runs meanwhile.
        java.util.Map<java.lang.String,java.lang.String> item = mItem;
        java.lang.String itemGetTextT = null;
        java.lang.String itemGetTextValue = null;

        // Mask 0x3 covers an item change (0x1) and a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null map leaves both strings null, and a map missing a key passes null for
                // that view. For example, {"text"="Orders", "value"="12"} puts 12 in tvCount and
                // Orders in tvText.
                if (item != null) {
                    // read item["text"]
                    itemGetTextT = item.get("text");
                    // read item["value"]
                    itemGetTextValue = item.get("value");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, itemGetTextValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, itemGetTextT);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
