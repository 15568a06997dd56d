/*
 * Abstract binding for the main screen: seven views of activity_main become final fields, namely
 * the fragment container, a radio group with four tab buttons and a wish-pool text, and there are
 * no bindable variables. The inflate overloads create the tree from R.layout.activity_main and
 * bind wraps an existing one, defaulting to DataBindingUtil's component when none is given.
 */
package com.uy0.wuyoulin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.uy0.wuyoulin.R;

/**
 * Holds the views of activity_main: the tab container and the tab bar.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFragmentContainer;

  @NonNull
  public final RadioButton rbGame;

  @NonNull
  public final RadioButton rbHome;

  @NonNull
  public final RadioButton rbMine;

  @NonNull
  public final RadioButton rbTask;

  @NonNull
  public final RadioGroup rgTab;

  @NonNull
  public final TextView tvWishPool;

  /**
   * Takes the buttons in the order game, home, mine, task, which differs from the slots they get
   * in the implementation (home 3, task 4, game 5, mine 6), so a new view must be added
   * consistently in both places.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flFragmentContainer, RadioButton rbGame, RadioButton rbHome, RadioButton rbMine, RadioButton rbTask, RadioGroup rgTab, TextView tvWishPool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFragmentContainer = flFragmentContainer;
    this.rbGame = rbGame;
    this.rbHome = rbHome;
    this.rbMine = rbMine;
    this.rbTask = rbTask;
    this.rgTab = rgTab;
    this.tvWishPool = tvWishPool;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false root only provides
    // layout parameters, and root may be null.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
