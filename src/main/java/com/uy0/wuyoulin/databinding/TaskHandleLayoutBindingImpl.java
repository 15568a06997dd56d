/*
 * Binds the task list screen. The view model's item list and item binding, plus an optional
 * adapter, drive the RecyclerView, and mboundView2 shows when the list is empty. The items list is
 * registered as observable slot 0, so a change reported with BR._all sets bit 0x1 and schedules
 * executeBindings again. The other bits are 0x2 for the adapter, 0x4 for the view model and 0x8
 * for a full rebind. Each pass takes and clears the bits, re-reads the view model, recomputes
 * emptiness and hands the list to the RecyclerView binding adapter.
 */
package com.uy0.wuyoulin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.uy0.wuyoulin.BR;
import com.uy0.wuyoulin.R;

public class TaskHandleLayoutBindingImpl extends TaskHandleLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These are ids for views with no binding expression, placed after tagged slots 0 to 2 in
        // the seven-slot bindings array.
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.imgEmptyFragment, 4);
        sViewsWithIds.put(R.id.tvText1, 5);
        sViewsWithIds.put(R.id.tvText2, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public TaskHandleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TaskHandleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used at index 0 for viewModel.items.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView2 is kept because its visibility is bound to the empty check.
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerview.setTag(null);
        setRootTag(root);
        // Turns the initial -1 flags into 0x8 so the first pass sets the adapter and the empty
        // state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.adapter == variableId) {
            setAdapter((com.uy0.wuyoulin.ui.tasks.OutRecyclerViewAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.uy0.wuyoulin.ui.tasks.TaskViewModel) variable);
        }
        else {
            // Returns false for ids this layout does not declare.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.uy0.wuyoulin.ui.tasks.OutRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 is in mask 0xf but not in 0xd, so an adapter change rebinds the RecyclerView
            // without recounting items.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.uy0.wuyoulin.ui.tasks.TaskViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 re-reads itemBinding and items from the new view model, which also moves the
            // list registration to the new list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot registered, by updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.uy0.wuyoulin.bean.TaskItemBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class that bindings must run again; any other field id is
     * ignored.
     */
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.uy0.wuyoulin.bean.TaskItemBean> ViewModelItems, int fieldId) {
        // 0 means any change of the list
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
        // Takes the bits and clears them under the lock, so a list change during this pass
        // schedules a fresh one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.uy0.wuyoulin.ui.tasks.OutRecyclerViewAdapter adapter = mAdapter;
        boolean viewModelItemsSizeEq0 = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        com.uy0.wuyoulin.ui.tasks.TaskViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.uy0.wuyoulin.bean.TaskItemBean> viewModelItems = null;

        // 0xf covers every bit, so any change re-reads the view model.
        if ((dirtyFlags & 0xfL) != 0) {


                // A null view model leaves items and itemBinding null, which counts as an empty
                // list below.
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Points the slot-0 listener at the current list in place of any earlier one; a
                // null list just unregisters it.
                updateRegistration(0, viewModelItems);


                // 0xd covers items, the view model or a full rebind, so an adapter-only change
                // skips this and the visibility call below. Example: 0 items or no view model
                // gives true and mboundView2 shows; 3 items hides it.
                if((dirtyFlags & 0xdL) != 0) {
                        int viewModelItemsSize = 0;

                        if (viewModelItems != null) {
                            // read viewModel.items.size()
                            viewModelItemsSize = viewModelItems.size();
                        }


                        // read viewModel.items.size()==0
                        viewModelItemsSizeEq0 = (viewModelItemsSize) == (0);
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.uy0.wuyoulin.adapters.ViewBindingAdapter.viewVisible(this.mboundView2, viewModelItemsSizeEq0);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Runs on every pass, including an adapter-only change, with the current itemBinding,
            // list and adapter.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerview, viewModelItemBinding, viewModelItems, adapter,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null,
                    (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
