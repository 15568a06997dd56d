/*
 * Gives typed access to the tab strip and pager of the tasks_fragment layout, with static inflate
 * and bind entry points that all end in the data binding library's inflateInternal or bind for
 * that layout id. The overloads without a component argument pass DataBindingUtil's default
 * component. The object returned is the concrete subclass the library creates for this layout.
 */
package com.uy0.wuyoulin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.uy0.wuyoulin.R;

public abstract class TasksFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final ViewPager2 viewpager2;
    /**
     * The subclass passes in the views it found in the layout; _localFieldCount is the number of
     * observable fields the binding watches.
     */
    protected TasksFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tabs
        , ViewPager2 viewpager2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabs = tabs;
        this.viewpager2 = viewpager2;
    }
    @NonNull
    public static TasksFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Per LayoutInflater rules, attachToRoot true adds the new view to root. With false, root
        // only supplies layout params and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TasksFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TasksFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tasks_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TasksFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TasksFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The view is inflated with no parent and is not attached, so the caller must add the
        // returned root view itself.
        return (TasksFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tasks_fragment, null, false, bindingComponent);
    }
    public static TasksFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TasksFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view passed in must be the root of a tasks_fragment layout for the cast to this type
        // to hold.
        return (TasksFragmentBinding)bind(bindingComponent, view, R.layout.tasks_fragment);
    }
}
