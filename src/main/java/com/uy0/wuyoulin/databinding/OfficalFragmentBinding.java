/*
 * Holds the TabLayout and ViewPager2 of offical_fragment and builds bindings for that layout,
 * either by inflating the resource or by binding an existing view tree. The layout declares no
 * variables, so there are no setters or getters. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take one.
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

/**
 * Holds the views of offical_fragment: the notice tabs and their pages.
 */
public abstract class OfficalFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Both views are final and assigned once. _localFieldCount is handed to the base class to size
   * its table of observed fields.
   */
  protected OfficalFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabs, ViewPager2 viewpager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.viewpager2 = viewpager2;
  }

  @NonNull
  public static OfficalFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfficalFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OfficalFragmentBinding>inflateInternal(inflater, R.layout.offical_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OfficalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfficalFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is attached nowhere, and its
    // layout_ attributes wait until the caller adds it to a container.
    return ViewDataBinding.<OfficalFragmentBinding>inflateInternal(inflater, R.layout.offical_fragment, null, false, component);
  }

  public static OfficalFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfficalFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding registered for R.layout.offical_fragment over the given view and casts
    // the result.
    return (OfficalFragmentBinding)bind(component, view, R.layout.offical_fragment);
  }
}
