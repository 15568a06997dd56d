/*
 * Declares the view handles and the single bindable view model for the bind_zfb_fragment layout,
 * plus static factories that inflate it or attach to it. The view model is typed as
 * BindWxViewModel, and the subclass binds its alipay value both ways to alipayAccount. inflate and
 * bind pass the layout id to the data binding runtime, and the subclass fills the final fields
 * through the protected constructor.
 */
package com.uy0.wuyoulin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.uy0.wuyoulin.R;
import com.uy0.wuyoulin.ui.personal.bindwx.BindWxViewModel;

public abstract class BindZfbFragmentBinding extends ViewDataBinding {
    @NonNull
    public final EditText alipayAccount;
    @NonNull
    public final ConstraintLayout bindzfb;
    @NonNull
    public final Button btnBindZfb;
    @NonNull
    public final ImageView weixinPic;
    /**
     * This class never assigns it; the subclass setViewModel does, and also flags the account
     * field for rebinding.
     */
    @Bindable
    protected BindWxViewModel mViewModel;

    protected BindZfbFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText alipayAccount, ConstraintLayout bindzfb, Button btnBindZfb, ImageView weixinPic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alipayAccount = alipayAccount;
        this.bindzfb = bindzfb;
        this.btnBindZfb = btnBindZfb;
        this.weixinPic = weixinPic;
    }

    /**
     * Abstract so the implementation can mark its dirty bit and schedule a rebind along with
     * storing the value.
     */
    public abstract void setViewModel(@Nullable BindWxViewModel viewModel);

    @Nullable
    public BindWxViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component; root only supplies layout params unless attachToRoot is true.
     */
    @NonNull
    public static BindZfbFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BindZfbFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BindZfbFragmentBinding)ViewDataBinding.<BindZfbFragmentBinding>inflateInternal(inflater, R.layout.bind_zfb_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static BindZfbFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BindZfbFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (BindZfbFragmentBinding)ViewDataBinding.<BindZfbFragmentBinding>inflateInternal(inflater, R.layout.bind_zfb_fragment, null, false, component);
    }

    /**
     * Attaches to a view already inflated from bind_zfb_fragment and casts the runtime's result to
     * this type.
     */
    public static BindZfbFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BindZfbFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (BindZfbFragmentBinding)bind(component, view, R.layout.bind_zfb_fragment);
    }
}
