/*
 * Drives a refreshable list screen from a HomeTaskViewModel. The RecyclerView gets the view
 * model's items and item binding plus the adapter; an empty-state layout follows whether the list
 * is empty, and a further container follows whether taskTypeBean holds 0. Five dirty bits record
 * what changed: 0x1 taskTypeBean's value, 0x2 the items list, 0x4 the adapter, 0x8 the view model,
 * 0x10 a full invalidation. executeBindings recomputes only the outputs whose mask includes a set
 * bit. Two observable registrations, slots 0 and 1, feed changes in taskTypeBean and items back in
 * through onFieldChange.
 */
package com.uy0.wuyoulin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.AsyncDifferConfig;

import com.uy0.wuyoulin.BR;
import com.uy0.wuyoulin.R;
import com.uy0.wuyoulin.ui.tasks.hometask.HomeTaskViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class CommonRecyclerviewBindingImpl extends CommonRecyclerviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views fill slots 4–7; slots 0–3 hold the root, the RecyclerView, the empty-state
        // layout and mboundView3, which expressions update.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.imgEmptyFragment, 5);
        sViewsWithIds.put(R.id.tvText1, 6);
        sViewsWithIds.put(R.id.tvText2, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;

    public CommonRecyclerviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CommonRecyclerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves the registration slots: 0 for taskTypeBean, 1 for items.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.clEmptyLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside every mask executeBindings tests (0x1f, 0x19, 0x1e, 0x1a), so
                // this bit alone rebinds every view.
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
        if (BR.adapter == variableId) {
            setAdapter((com.uy0.wuyoulin.ui.tasks.hometask.TaskBindingRecyclerViewAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.uy0.wuyoulin.ui.tasks.hometask.HomeTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.uy0.wuyoulin.ui.tasks.hometask.TaskBindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x4 lies only in mask 0x1e, so a new adapter reruns setAdapter on the RecyclerView
            // but neither visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setViewModel(@Nullable HomeTaskViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in masks 0x19, 0x1e and 0x1a, so a new view model re-reads and re-registers
            // both observables and updates all three outputs.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true marks the binding
        // dirty so a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTaskTypeBean((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.uy0.wuyoulin.bean.HomeTaskBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTaskTypeBean(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTaskTypeBean, int fieldId) {
        // Only a whole-object notification (BR._all) counts; any other fieldId returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.uy0.wuyoulin.bean.HomeTaskBean> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 lies in masks 0x1e and 0x1a, so a list change updates the adapter data
                    // and the empty-state visibility but not mboundView3.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.uy0.wuyoulin.ui.tasks.hometask.TaskBindingRecyclerViewAdapter adapter = mAdapter;
        com.uy0.wuyoulin.ui.tasks.hometask.HomeTaskViewModel viewModel = mViewModel;
        boolean viewModelTaskTypeBeanInt0 = false;
        boolean intEmpty = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.uy0.wuyoulin.bean.HomeTaskBean> viewModelItemBinding = null;
        java.lang.Integer viewModelTaskTypeBeanGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTaskTypeBeanGet = 0;
        int viewModelItemsSize = 0;
        androidx.databinding.ObservableList<com.uy0.wuyoulin.bean.HomeTaskBean> viewModelItems = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTaskTypeBean = null;

        // 0x1f covers all five bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.taskTypeBean
                        viewModelTaskTypeBean = viewModel.taskTypeBean;
                    }
                    // Points slot 0 at the current field, or at none when viewModel is null, so a
                    // field from a replaced view model no longer marks this binding dirty.
                    updateRegistration(0, viewModelTaskTypeBean);


                    if (viewModelTaskTypeBean != null) {
                        // read viewModel.taskTypeBean.get()
                        viewModelTaskTypeBeanGet = viewModelTaskTypeBean.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.taskTypeBean.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTaskTypeBeanGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTaskTypeBeanGet);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.taskTypeBean.get()) == 0
                viewModelTaskTypeBeanInt0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelTaskTypeBeanGet) == (0);
            }
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    updateRegistration(1, viewModelItems);


                // The size is needed only when the list, the view model or everything changed; an
                // adapter change alone (0x4) skips it.
                if((dirtyFlags & 0x1aL) != 0) {

                        if (viewModelItems != null) {
                            // read viewModel.items.size()
                            viewModelItemsSize = viewModelItems.size();
                        }


                        // read viewModel.items.size() == 0
                        intEmpty = (viewModelItemsSize) == (0);
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.uy0.wuyoulin.adapters.ViewBindingAdapter.viewVisible(this.clEmptyLayout, intEmpty);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // mboundView3's visibility follows whether taskTypeBean equals 0.
            com.uy0.wuyoulin.adapters.ViewBindingAdapter.viewVisible(this.mboundView3, viewModelTaskTypeBeanInt0);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Null item ids, view-holder factory and differ config leave those choices to the
            // library; adapter may also be null here.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerview, viewModelItemBinding, viewModelItems, adapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
