/*
 * Connects a MyPupilViewModel to the promotion page layout. setViewModel stores the model, sets
 * bit 0x1 and schedules a rebind. executeBindings later snapshots the dirty bits and, when the
 * model bit or the full-rebind bit is set, hands each item layout and observable list to its
 * RecyclerView through BindingRecyclerViewAdapters. The promote button gets its click callback
 * only on a full rebind, and that callback looks up the current model at click time. No observable
 * field is registered, so the lists are re-read only after setViewModel or invalidateAll.
 */
package com.uy0.wuyoulin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.uy0.wuyoulin.BR;
import com.uy0.wuyoulin.R;

/**
 * Binds the promotion page to MyPupilViewModel: its three lists feed the three RecyclerViews, and
 * the promote button calls startProp.
 */
public class MyPupilFragmentBindingImpl extends MyPupilFragmentBinding implements com.uy0.wuyoulin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression are placed into slots 5 to 10 of the array
        // filled by mapBindings, so the base class still receives them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_group_item1, 5);
        sViewsWithIds.put(R.id.tv_curr_stage, 6);
        sViewsWithIds.put(R.id.tv_stage_status, 7);
        sViewsWithIds.put(R.id.tv_next_stage, 8);
        sViewsWithIds.put(R.id.tv_prop_tips, 9);
        sViewsWithIds.put(R.id.cc, 10);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public MyPupilFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 11-slot array: slot 0 is the root,
        // slots 1 to 4 are the views with expressions found by their binding tags, and slots 5 to
        // 10 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MyPupilFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are reserved because nothing is observed through
        // updateRegistration. The casts follow the base constructor's parameter order, so slot 10
        // comes first.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags that the layout put on the bound views, now that mapBindings has
        // located them.
        this.container.setTag(null);
        this.rvTodayCounts.setTag(null);
        this.rvTotalCounts1.setTag(null);
        this.rvTotalCounts2.setTag(null);
        this.tvInstantProp.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.uy0.wuyoulin.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit 0x2 and schedules the first pass, which sets the adapters (with
        // null lists while no model is set) and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since bit 0x2 already makes executeBindings redo every
                // step, so dropping a pending 0x1 loses nothing.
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
        // Returns false for any other id, telling the caller the variable does not belong to this
        // layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.uy0.wuyoulin.ui.personal.mypupil.MyPupilViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.uy0.wuyoulin.ui.personal.mypupil.MyPupilViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone re-runs only the adapter block, because the click listener does not
            // depend on which model is set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter running during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.uy0.wuyoulin.ui.personal.mypupil.MyPupilViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<java.util.Map<java.lang.String,java.lang.String>> viewModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<java.util.Map<java.lang.String,java.lang.Object>> viewModelItemBinding2 = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<java.util.Map<java.lang.String,java.lang.String>> viewModelItemBindingToday = null;
        androidx.databinding.ObservableList<java.util.Map<java.lang.String,java.lang.String>> viewModelTotal = null;
        androidx.databinding.ObservableList<java.util.Map<java.lang.String,java.lang.Object>> viewModelTotal2 = null;
        androidx.databinding.ObservableList<java.util.Map<java.lang.String,java.lang.String>> viewModelToday = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model all six locals stay null, and the RecyclerViews are given null
                // item bindings and lists.
                if (viewModel != null) {
                    viewModelItemBinding = viewModel.itemBinding;
                    viewModelItemBinding2 = viewModel.itemBinding2;
                    viewModelItemBindingToday = viewModel.itemBindingToday;
                    viewModelTotal = viewModel.total;
                    viewModelTotal2 = viewModel.total2;
                    viewModelToday = viewModel.today;
                }
        }
        // Runs for bit 0x1 or 0x2. For example, after only setViewModel the flags are 0x1, and 0x1
        // & 0x3 = 1, so the adapters are reset while the 0x2 block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            // The optional adapter, item-id, view-holder-factory and diff-config arguments are all
            // passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvTotalCounts1, viewModelItemBinding, viewModelTotal, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvTotalCounts2, viewModelItemBinding2, viewModelTotal2, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvTodayCounts, viewModelItemBindingToday, viewModelToday, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        // Only a full rebind sets the listener. Because mCallback1 reads mViewModel when clicked,
        // a later model change needs no new listener.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvInstantProp.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel.startProp()
        com.uy0.wuyoulin.ui.personal.mypupil.MyPupilViewModel viewModel = mViewModel;
        // A click before any model is set, or after it is set to null, does nothing. sourceId is
        // not checked because callback 1 is the only one.
        if (viewModel != null) {
            viewModel.startProp();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
