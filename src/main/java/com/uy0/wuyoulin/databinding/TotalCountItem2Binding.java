/*
 * Exposes the count and label text views of the total_count_item2 layout, plus a bindable item map
 * whose values are typed Object rather than String, with inflate and bind helpers that go through
 * the data binding library for that layout id. A concrete subclass must implement setItem, and
 * getItem returns the last stored map, or null before any call.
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

public abstract class TotalCountItem2Binding extends ViewDataBinding {
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvText;
    /**
     * The values are typed Object, unlike the string map in the item1 binding.
     */
    @Bindable
    protected Map<String, Object> mItem;
    protected TotalCountItem2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvCount
        , TextView tvText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCount = tvCount;
        this.tvText = tvText;
    }
    /**
     * Implementations are expected to store the map and schedule a rebind, so the views change on
     * a later binding pass.
     */
    public abstract void setItem(@Nullable Map<String, Object> Item);

    @Nullable
    public Map<String, Object> getItem() {
        return mItem;
    }

    @NonNull
    public static TotalCountItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Per LayoutInflater rules, attachToRoot true adds the new view to root. With false, root
        // only supplies layout params and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TotalCountItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TotalCountItem2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.total_count_item2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TotalCountItem2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TotalCountItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The view is inflated with no parent and is not attached, so the caller must add the
        // returned root view itself.
        return (TotalCountItem2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.total_count_item2, null, false, bindingComponent);
    }
    public static TotalCountItem2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TotalCountItem2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view passed in must be the root of a total_count_item2 layout for the cast to this
        // type to hold.
        return (TotalCountItem2Binding)bind(bindingComponent, view, R.layout.total_count_item2);
    }
}
