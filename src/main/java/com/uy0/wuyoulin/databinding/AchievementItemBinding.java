/*
 * Abstract binding for one achievement row: it keeps the five views of achievement_item as final
 * fields and two bindable variables, the achievement and a click listener, whose setters the
 * implementation class provides. The static inflate overloads create the views from
 * R.layout.achievement_item, optionally attaching them to a parent, while bind wraps a view that
 * already exists. The overloads without a component pass DataBindingUtil's default one.
 */
package com.uy0.wuyoulin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.uy0.wuyoulin.R;
import com.uy0.wuyoulin.base.OnItemClickListerner;
import com.uy0.wuyoulin.bean.AchievementEntity;

/**
 * Holds the views of achievement_item: one achievement and its award, and the row listener.
 */
public abstract class AchievementItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout achievementItem;

  @NonNull
  public final ImageView ivAchievement;

  @NonNull
  public final TextView tvAchievementAward;

  @NonNull
  public final TextView tvAchievementDesc;

  @NonNull
  public final TextView tvAchievementTitle;

  /**
   * The row's data; it stays null until setItem is called, and getItem returns the stored
   * reference as is.
   */
  @Bindable
  protected AchievementEntity mItem;

  /**
   * Receives the row's item on a tap; in the implementation a tap with no listener set is ignored.
   */
  @Bindable
  protected OnItemClickListerner<AchievementEntity> mListener;

  /**
   * Only stores the views handed in by the implementation, which finds them in the inflated
   * layout; _localFieldCount is the number of observable fields the binding tracks, and the
   * implementation passes 0 because it observes none.
   */
  protected AchievementItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout achievementItem, ImageView ivAchievement, TextView tvAchievementAward,
      TextView tvAchievementDesc, TextView tvAchievementTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.achievementItem = achievementItem;
    this.ivAchievement = ivAchievement;
    this.tvAchievementAward = tvAchievementAward;
    this.tvAchievementDesc = tvAchievementDesc;
    this.tvAchievementTitle = tvAchievementTitle;
  }

  public abstract void setItem(@Nullable AchievementEntity item);

  @Nullable
  public AchievementEntity getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable OnItemClickListerner<AchievementEntity> listener);

  @Nullable
  public OnItemClickListerner<AchievementEntity> getListener() {
    return mListener;
  }

  @NonNull
  public static AchievementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AchievementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AchievementItemBinding>inflateInternal(inflater, R.layout.achievement_item, root, attachToRoot, component);
  }

  @NonNull
  public static AchievementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AchievementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AchievementItemBinding>inflateInternal(inflater, R.layout.achievement_item, null, false, component);
  }

  /**
   * Wraps an already inflated achievement_item view instead of inflating a new one; the view must
   * come from that layout, since the result is cast to this type.
   */
  public static AchievementItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AchievementItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AchievementItemBinding)bind(component, view, R.layout.achievement_item);
  }
}
