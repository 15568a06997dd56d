/*
 * Abstract binding for the pupil screen layout: it exposes eleven view references and the bindable
 * MyPupilViewModel. Its static inflate and bind overloads create or attach an instance for
 * R.layout.my_pupil_fragment. The view fields are final and set once in the constructor, so they
 * stay fixed for the binding's life. A subclass supplies the views and the count of observed local
 * fields.
 */
package com.uy0.wuyoulin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.uy0.wuyoulin.R;
import com.uy0.wuyoulin.ui.personal.mypupil.MyPupilViewModel;

public abstract class MyPupilFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View cc;

  @NonNull
  public final ConstraintLayout clGroupItem1;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView rvTodayCounts;

  @NonNull
  public final RecyclerView rvTotalCounts1;

  @NonNull
  public final RecyclerView rvTotalCounts2;

  @NonNull
  public final TextView tvCurrStage;

  @NonNull
  public final TextView tvInstantProp;

  @NonNull
  public final TextView tvNextStage;

  @NonNull
  public final TextView tvPropTips;

  @NonNull
  public final TextView tvStageStatus;

  /**
   * Written only through the abstract setViewModel. getViewModel returns it as is, which is null
   * until a model is set.
   */
  @Bindable
  protected MyPupilViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers. The
   * views arrive already located and are stored unchanged.
   */
  protected MyPupilFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cc, ConstraintLayout clGroupItem1, ConstraintLayout container,
      RecyclerView rvTodayCounts, RecyclerView rvTotalCounts1, RecyclerView rvTotalCounts2,
      TextView tvCurrStage, TextView tvInstantProp, TextView tvNextStage, TextView tvPropTips,
      TextView tvStageStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cc = cc;
    this.clGroupItem1 = clGroupItem1;
    this.container = container;
    this.rvTodayCounts = rvTodayCounts;
    this.rvTotalCounts1 = rvTotalCounts1;
    this.rvTotalCounts2 = rvTotalCounts2;
    this.tvCurrStage = tvCurrStage;
    this.tvInstantProp = tvInstantProp;
    this.tvNextStage = tvNextStage;
    this.tvPropTips = tvPropTips;
    this.tvStageStatus = tvStageStatus;
  }

  /**
   * The concrete binding implements this and decides which views refresh when the model changes.
   */
  public abstract void setViewModel(@Nullable MyPupilViewModel viewModel);

  @Nullable
  public MyPupilViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyPupilFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not pass one to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyPupilFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyPupilFragmentBinding>inflateInternal(inflater, R.layout.my_pupil_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MyPupilFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyPupilFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller adds the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<MyPupilFragmentBinding>inflateInternal(inflater, R.layout.my_pupil_fragment, null, false, component);
  }

  public static MyPupilFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyPupilFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that already has this layout instead of inflating a new one, and casts
    // the result to this abstract type.
    return (MyPupilFragmentBinding)bind(component, view, R.layout.my_pupil_fragment);
  }
}
