/*
 * Declares the typed view handles and bindable variables for the bind_wx_fragment layout, and the
 * static factories that create or attach a binding for it. Callers get an instance through inflate
 * or bind, which pass the layout id to the data binding runtime. A subclass fills the final view
 * fields through the protected constructor and implements the four abstract setters. The getters
 * only return the protected m-fields, so a value read back is whatever the last setter stored,
 * never anything read from the views.
 */
package com.uy0.wuyoulin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.uy0.wuyoulin.R;
import com.uy0.wuyoulin.ui.personal.bindwx.BindWxViewModel;

public abstract class BindWxFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView bindWeixinIcon;
    @NonNull
    public final ConstraintLayout bindwx;
    @NonNull
    public final Button btnCopy;
    @NonNull
    public final Button btnSave;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView tvBindTitle;
    @NonNull
    public final TextView tvCopy;
    @NonNull
    public final ImageView weixinPic;
    @NonNull
    public final EditText weixinVerifyCode;
    /**
     * The click handlers and the view model are held here so the getters work, but this class
     * never assigns them; only the subclass setters do, together with marking views for rebinding.
     */
    @Bindable
    protected View.OnClickListener mSaveClick;
    @Bindable
    protected View.OnClickListener mNoticeClick;
    @Bindable
    protected View.OnClickListener mBindClick;
    @Bindable
    protected BindWxViewModel mViewModel;

    /**
     * Each view argument is stored as given; _localFieldCount tells ViewDataBinding how many
     * observable fields the subclass will track.
     */
    protected BindWxFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView bindWeixinIcon, ConstraintLayout bindwx, Button btnCopy, Button btnSave,
        View divider, TextView tvBindTitle, TextView tvCopy, ImageView weixinPic,
        EditText weixinVerifyCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bindWeixinIcon = bindWeixinIcon;
        this.bindwx = bindwx;
        this.btnCopy = btnCopy;
        this.btnSave = btnSave;
        this.divider = divider;
        this.tvBindTitle = tvBindTitle;
        this.tvCopy = tvCopy;
        this.weixinPic = weixinPic;
        this.weixinVerifyCode = weixinVerifyCode;
    }

    /**
     * Abstract so the implementation can also flag the save button's listener as dirty and
     * schedule a rebind; assigning mSaveClick directly would leave the button unchanged.
     */
    public abstract void setSaveClick(@Nullable View.OnClickListener saveClick);

    @Nullable
    public View.OnClickListener getSaveClick() {
        return mSaveClick;
    }

    public abstract void setNoticeClick(@Nullable View.OnClickListener noticeClick);

    @Nullable
    public View.OnClickListener getNoticeClick() {
        return mNoticeClick;
    }

    public abstract void setBindClick(@Nullable View.OnClickListener bindClick);

    @Nullable
    public View.OnClickListener getBindClick() {
        return mBindClick;
    }

    public abstract void setViewModel(@Nullable BindWxViewModel viewModel);

    @Nullable
    public BindWxViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; with attachToRoot false, root only supplies layout
     * params and the view is not added to it.
     */
    @NonNull
    public static BindWxFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BindWxFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BindWxFragmentBinding)ViewDataBinding.<BindWxFragmentBinding>inflateInternal(inflater, R.layout.bind_wx_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no container layout params until it is added
     * somewhere.
     */
    @NonNull
    public static BindWxFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BindWxFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (BindWxFragmentBinding)ViewDataBinding.<BindWxFragmentBinding>inflateInternal(inflater, R.layout.bind_wx_fragment, null, false, component);
    }

    /**
     * Attaches a binding to a view already inflated from bind_wx_fragment, using the default
     * component, and casts the runtime's result to this type.
     */
    public static BindWxFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BindWxFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (BindWxFragmentBinding)bind(component, view, R.layout.bind_wx_fragment);
    }
}
