/*
 * Declares the views of the identify_fragment layout and one bindable IdentifyViewModel slot,
 * along with static factories that inflate or bind that layout. A concrete subclass implements
 * setViewModel and writes mViewModel, which getViewModel returns. The overloads without a
 * component use DataBindingUtil's default component and forward to the deprecated overloads that
 * take one.
 */
package com.uy0.wuyoulin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.uy0.wuyoulin.R;
import com.uy0.wuyoulin.ui.personal.identify.IdentifyViewModel;

public abstract class IdentifyFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnIdentify;

  @NonNull
  public final ConstraintLayout clGroupIdentify;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout identify;

  @NonNull
  public final ImageView identifyBg;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final EditText userId;

  @NonNull
  public final TextView userIdLabel;

  @NonNull
  public final EditText userName;

  @NonNull
  public final TextView userNameLabel;

  @NonNull
  public final TextView userSexLabel;

  /**
   * Written only by the subclass's setViewModel and returned as is by getViewModel, so it stays
   * null until a model is set.
   */
  @Bindable
  protected IdentifyViewModel mViewModel;

  /**
   * Each view argument is assigned once to a final field, and _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected IdentifyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnIdentify, ConstraintLayout clGroupIdentify, View divider,
      ConstraintLayout identify, ImageView identifyBg, RadioGroup radioGroup, EditText userId,
      TextView userIdLabel, EditText userName, TextView userNameLabel, TextView userSexLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnIdentify = btnIdentify;
    this.clGroupIdentify = clGroupIdentify;
    this.divider = divider;
    this.identify = identify;
    this.identifyBg = identifyBg;
    this.radioGroup = radioGroup;
    this.userId = userId;
    this.userIdLabel = userIdLabel;
    this.userName = userName;
    this.userNameLabel = userNameLabel;
    this.userSexLabel = userSexLabel;
  }

  public abstract void setViewModel(@Nullable IdentifyViewModel viewModel);

  @Nullable
  public IdentifyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IdentifyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdentifyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.identify_fragment into the given parent, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<IdentifyFragmentBinding>inflateInternal(inflater, R.layout.identify_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static IdentifyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdentifyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<IdentifyFragmentBinding>inflateInternal(inflater, R.layout.identify_fragment, null, false, component);
  }

  public static IdentifyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IdentifyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from identify_fragment, the layout id
    // passed to bind.
    return (IdentifyFragmentBinding)bind(component, view, R.layout.identify_fragment);
  }
}
