/*
 * Keeps an identity form in step with an IdentifyViewModel in both directions: a name field, an ID
 * number field, a pair of sex radio buttons and a submit button. The view model's sex, name and
 * cardno events are observed as local fields 0, 1 and 2. A change to any of them sets a bit in
 * mDirtyFlags and requests a rebind; executeBindings later takes and clears those bits and
 * refreshes only the views whose mask matches. User edits flow back the other way through four
 * InverseBindingListener fields that write into the same events, and a button click reaches
 * saveIdentify through _internalCallbackOnClick. The constructor must end with invalidateAll so
 * that the first pass installs the listeners and fills every view.
 */
package com.uy0.wuyoulin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.uy0.wuyoulin.BR;
import com.uy0.wuyoulin.R;

/**
 * Implements the click callback listener so the OnClickListener built in the constructor with
 * source id 1 can call back into _internalCallbackOnClick.
 */
public class IdentifyFragmentBindingImpl extends IdentifyFragmentBinding implements com.uy0.wuyoulin.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are used, so mapBindings gets no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that take no bound values to slots 6 to 12 of the bindings
     * array; slots 0 to 5 hold the root and the five views that are bound.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.identify_bg, 6);
        sViewsWithIds.put(R.id.cl_group_identify, 7);
        sViewsWithIds.put(R.id.user_name_label, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.user_sex_label, 10);
        sViewsWithIds.put(R.id.radio_group, 11);
        sViewsWithIds.put(R.id.user_id_label, 12);
    }
    // views
    @NonNull
    private final android.widget.RadioButton radioSexTrue;
    /**
     * The base class constructor does not receive either radio button, so both are kept here; this
     * one always shows the negation of sex.
     */
    @NonNull
    private final android.widget.RadioButton radioSexFalse;
    /**
     * Built once in the constructor and attached only on the first bind; it reads the view model
     * only when a click arrives, so swapping the view model needs no new listener.
     */
    @Nullable
    private final android.view.View.OnClickListener btnIdentifyClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener radioSexTrueandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.sex
            boolean newValue = radioSexTrue.isChecked();
            // Copies mViewModel into a local once, so a concurrent setViewModel cannot change it
            // between the null check and the write; with no view model or no sex event the edit is
            // dropped.
            com.uy0.wuyoulin.ui.personal.identify.IdentifyViewModel viewModel = mViewModel;
            if (viewModel != null) {
                com.uy0.wuyoulin.viewmodels.SingleLiveEvent<java.lang.Boolean> viewModelSex = viewModel.sex;
                if (viewModelSex != null) {
                    viewModelSex.setValue(((boolean) (newValue)));
                }
            }
        }
    };
    /**
     * Writes the negated state, so checking this button stores false. If the group switches from
     * this button to the other, the true button writes true and this one, now unchecked, writes
     * !false, which is also true, so the two writes agree.
     */
    private androidx.databinding.InverseBindingListener radioSexFalseandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.sex, negated for the second radio button
            boolean newValue = radioSexFalse.isChecked();
            com.uy0.wuyoulin.ui.personal.identify.IdentifyViewModel viewModel = mViewModel;
            if (viewModel != null) {
                com.uy0.wuyoulin.viewmodels.SingleLiveEvent<java.lang.Boolean> viewModelSex = viewModel.sex;
                if (viewModelSex != null) {
                    viewModelSex.setValue(((boolean) (!newValue)));
                }
            }
        }
    };
    /**
     * Runs on each text change in userId and stores the whole current text into cardno; a missing
     * view model or event drops the edit, as in the other listeners.
     */
    private androidx.databinding.InverseBindingListener userIdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.cardno
            java.lang.String newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userId);
            com.uy0.wuyoulin.ui.personal.identify.IdentifyViewModel viewModel = mViewModel;
            if (viewModel != null) {
                com.uy0.wuyoulin.viewmodels.SingleLiveEvent<java.lang.String> viewModelCardno = viewModel.cardno;
                if (viewModelCardno != null) {
                    viewModelCardno.setValue(((java.lang.String) (newValue)));
                }
            }
        }
    };
    /**
     * Same pattern as the cardno listener, but it reads userName and writes into name.
     */
    private androidx.databinding.InverseBindingListener userNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.name
            java.lang.String newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userName);
            com.uy0.wuyoulin.ui.personal.identify.IdentifyViewModel viewModel = mViewModel;
            if (viewModel != null) {
                com.uy0.wuyoulin.viewmodels.SingleLiveEvent<java.lang.String> viewModelName = viewModel.name;
                if (viewModelName != null) {
                    viewModelName.setValue(((java.lang.String) (newValue)));
                }
            }
        }
    };

    public IdentifyFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up 13 slots, the root plus every id in sViewsWithIds, and passes them in slot
        // order to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private IdentifyFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields, matching cases 0 to 2 in onFieldChange; each
        // cast must match the view type found at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.btnIdentify.setTag(null);
        this.identify.setTag(null);
        this.radioSexTrue = (android.widget.RadioButton) bindings[2];
        this.radioSexTrue.setTag(null);
        this.radioSexFalse = (android.widget.RadioButton) bindings[3];
        this.radioSexFalse.setTag(null);
        this.userId.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // listeners
        btnIdentifyClickListener = new com.uy0.wuyoulin.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x10, which every mask in executeBindings includes, so the first pass installs
        // all listeners and reads all three values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing into them, yet loses nothing: with pending 0x2 the
        // flags become 0x10, and 0x10 & 0x1a is nonzero, so name is still refreshed.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x10, means executeBindings still has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the variable id for the view model, the same id notified in setViewModel. Any
        // other id returns false and is left unset.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if the object passed under BR.viewModel is not an
            // IdentifyViewModel; null is accepted.
            setViewModel((com.uy0.wuyoulin.ui.personal.identify.IdentifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.uy0.wuyoulin.ui.personal.identify.IdentifyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x19, 0x1a and 0x1c, so a new view model re-reads all three
            // events and moves each observation to the new instances.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 for sex, 1 for name, 2
        // for cardno; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSex((com.uy0.wuyoulin.viewmodels.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelName((com.uy0.wuyoulin.viewmodels.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCardno((com.uy0.wuyoulin.viewmodels.SingleLiveEvent<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSex(com.uy0.wuyoulin.viewmodels.SingleLiveEvent<java.lang.Boolean> ViewModelSex, int fieldId) {
        // Only a BR._all notice marks the field dirty and returns true, which tells the base class
        // a rebind is needed; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(com.uy0.wuyoulin.viewmodels.SingleLiveEvent<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardno(com.uy0.wuyoulin.viewmodels.SingleLiveEvent<java.lang.String> ViewModelCardno, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives while the views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.uy0.wuyoulin.ui.personal.identify.IdentifyViewModel viewModel = mViewModel;
        boolean viewModelSexValue = false;
        boolean viewModelSexNotValue = false;
        java.lang.String viewModelNameValue = null;
        java.lang.String viewModelCardnoValue = null;

        // 0x1f is the union of all five bits. Each inner mask joins one field bit with the view
        // model bit 0x8 and the initial bit 0x10; for example 0x19 = 0x10 | 0x8 | 0x1.
        if ((dirtyFlags & 0x1fL) != 0) {
            // A null view model, a null event or a null value all end as false, because safeUnbox
            // maps null to false, so an unset sex checks radioSexFalse.
            if ((dirtyFlags & 0x19L) != 0) {
                com.uy0.wuyoulin.viewmodels.SingleLiveEvent<java.lang.Boolean> viewModelSex = null;
                // read ViewModel.sex
                if (viewModel != null) {
                    viewModelSex = viewModel.sex;
                }
                // Observes the current sex event under id 0 and replaces any earlier registration;
                // a null event stops the observation.
                updateLiveDataRegistration(0, viewModelSex);

                // read ViewModel.sex.getValue()
                viewModelSexValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSex != null ? viewModelSex.getValue() : null);
                // read !ViewModel.sex.getValue()
                viewModelSexNotValue = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelSexValue);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                com.uy0.wuyoulin.viewmodels.SingleLiveEvent<java.lang.String> viewModelName = null;
                // read ViewModel.name
                if (viewModel != null) {
                    viewModelName = viewModel.name;
                }
                updateLiveDataRegistration(1, viewModelName);

                // read ViewModel.name.getValue()
                if (viewModelName != null) {
                    viewModelNameValue = viewModelName.getValue();
                }
            }
            // As with name, cardno stays null when the view model or event is null, and that null
            // is passed on to setText below.
            if ((dirtyFlags & 0x1cL) != 0) {
                com.uy0.wuyoulin.viewmodels.SingleLiveEvent<java.lang.String> viewModelCardno = null;
                // read ViewModel.cardno
                if (viewModel != null) {
                    viewModelCardno = viewModel.cardno;
                }
                updateLiveDataRegistration(2, viewModelCardno);

                // read ViewModel.cardno.getValue()
                if (viewModelCardno != null) {
                    viewModelCardnoValue = viewModelCardno.getValue();
                }
            }
        }
        // Runs only after invalidateAll. The null arguments add no extra user callbacks, and the
        // inverse listeners read mViewModel when they fire, so they need no reinstall when the
        // view model changes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnIdentify.setOnClickListener(btnIdentifyClickListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioSexTrue, (android.widget.CompoundButton.OnCheckedChangeListener)null, radioSexTrueandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioSexFalse, (android.widget.CompoundButton.OnCheckedChangeListener)null, radioSexFalseandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userIdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userNameandroidTextAttrChanged);
        }
        // The two buttons always receive opposite states, both derived from the single sex value
        // read above.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioSexTrue, viewModelSexValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioSexFalse, viewModelSexNotValue);
        }
        // cardno is shown in userId and name in userName, the same pairing the inverse listeners
        // write back.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userId, viewModelCardnoValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, viewModelNameValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.uy0.wuyoulin.ui.personal.identify.IdentifyViewModel viewModel = mViewModel;
        // sourceId is not checked because id 1 is the only callback; with no view model set, the
        // click does nothing.
        if (viewModel != null) {
            viewModel.saveIdentify();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.sex
        flag 1 (0x2L): ViewModel.name
        flag 2 (0x4L): ViewModel.cardno
        flag 3 (0x8L): ViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
