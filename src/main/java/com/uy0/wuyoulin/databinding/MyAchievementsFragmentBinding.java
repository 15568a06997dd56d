/*
 * Abstract binding for the achievements layout: it holds the RecyclerView reference and the
 * bindable view model. Its static inflate and bind overloads create or attach an instance for
 * R.layout.my_achievements_fragment, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.uy0.wuyoulin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.uy0.wuyoulin.R;
import com.uy0.wuyoulin.ui.tasks.MyAchievementsViewModel;

public abstract class MyAchievementsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAchievement;

  /**
   * Written only through the subclass's setViewModel, which also schedules a rebind. getViewModel
   * returns it as is, which is null until a model is set.
   */
  @Bindable
  protected MyAchievementsViewModel mViewModel;

  protected MyAchievementsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAchievement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAchievement = rvAchievement;
  }

  public abstract void setViewModel(@Nullable MyAchievementsViewModel viewModel);

  @Nullable
  public MyAchievementsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyAchievementsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyAchievementsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyAchievementsFragmentBinding>inflateInternal(inflater, R.layout.my_achievements_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MyAchievementsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyAchievementsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<MyAchievementsFragmentBinding>inflateInternal(inflater, R.layout.my_achievements_fragment, null, false, component);
  }

  public static MyAchievementsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyAchievementsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that already has this layout instead of inflating a new one, and casts
    // the result to this type.
    return (MyAchievementsFragmentBinding)bind(component, view, R.layout.my_achievements_fragment);
  }
}
