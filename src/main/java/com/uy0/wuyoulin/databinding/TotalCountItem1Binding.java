/*
 * Exposes the count and label text views of the total_count_item1 layout, plus a bindable string
 * map item, with inflate and bind helpers that go through the data binding library for that layout
 * id. The subclass stores the map through setItem, and getItem returns whatever was last set, or
 * null before any call.
 */
package com.uy0.wuyoulin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.uy0.wuyoulin.R;

import java.util.Map;

public abstract class TotalCountItem1Binding extends ViewDataBinding {
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvText;
    /**
     * The implementation reads the "value" entry into tvCount and the "text" entry into tvText.
     */
    @Bindable
    protected Map<String, String> mItem;
    protected TotalCountItem1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvCount
        , TextView tvText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCount = tvCount;
        this.tvText = tvText;
    }
    /**
     * Implementations store the map and schedule a rebind, so the texts change on the next binding
     * pass rather than at once.
     */
    public abstract void setItem(@Nullable Map<String, String> Item);

    @Nullable
    public Map<String, String> getItem() {
        return mItem;
    }

    @NonNull
    public static TotalCountItem1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Per LayoutInflater rules, attachToRoot true adds the new view to root. With false, root
        // only supplies layout params and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TotalCountItem1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TotalCountItem1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.total_count_item1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TotalCountItem1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TotalCountItem1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The view is inflated with no parent and is not attached, so the caller must add the
        // returned root view itself.
        return (TotalCountItem1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.total_count_item1, null, false, bindingComponent);
    }
    public static TotalCountItem1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TotalCountItem1Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view passed in must be the root of a total_count_item1 layout for the cast to this
        // type to hold.
        return (TotalCountItem1Binding)bind(bindingComponent, view, R.layout.total_count_item1);
    }
}
