/*
 * Holds the three views of fragment_tab_base (the adv image, the tab strip and the ViewPager2) and
 * the static factories for that layout. inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the component-taking overload, which calls
 * inflateInternal with R.layout.fragment_tab_base. bind does the same through ViewDataBinding.bind
 * and casts the result to this type.
 */
package com.uy0.wuyoulin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.uy0.wuyoulin.R;

/**
 * Holds the views of fragment_tab_base: a banner, the tabs and their pages.
 */
public abstract class FragmentTabBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adv;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * The subclass passes views from its bindings array in parameter order adv, tabs, viewpager2,
   * and each is stored once.
   */
  protected FragmentTabBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView adv, TabLayout tabs, ViewPager2 viewpager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adv = adv;
    this.tabs = tabs;
    this.viewpager2 = viewpager2;
  }

  @NonNull
  public static FragmentTabBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attachToRoot decides whether the inflated tree is added to it.
    return ViewDataBinding.<FragmentTabBaseBinding>inflateInternal(inflater, R.layout.fragment_tab_base, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, returning a detached view tree.
    return ViewDataBinding.<FragmentTabBaseBinding>inflateInternal(inflater, R.layout.fragment_tab_base, null, false, component);
  }

  public static FragmentTabBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // view must have been inflated from fragment_tab_base for the cast to hold.
    return (FragmentTabBaseBinding)bind(component, view, R.layout.fragment_tab_base);
  }
}
