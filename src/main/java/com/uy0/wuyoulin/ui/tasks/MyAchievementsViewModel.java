/*
 * Holds the achievements list and claims rewards through the inherited job service. getAchievement
 * fetches the list and replaces the observable items on success. Each row is bound with
 * achievement_item and receives listener as an extra. A row click therefore claims that
 * achievement's award, shows a toast with the amount and then reloads the list.
 */
package com.uy0.wuyoulin.ui.tasks;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ToastUtils;
import com.uy0.wuyoulin.BR;
import com.uy0.wuyoulin.R;
import com.uy0.wuyoulin.api.OnLoadCallback;
import com.uy0.wuyoulin.base.OnItemClickListerner;
import com.uy0.wuyoulin.bean.AchievementEntity;
import com.uy0.wuyoulin.viewmodels.BaseViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MyAchievementsViewModel extends BaseViewModel {
    /**
     * The id is sent as a string; only on success does the toast appear and the list get fetched
     * again.
     */
    OnItemClickListerner<AchievementEntity> listener = entity -> mJobService.getAchievementAward(entity.getId() + "").enqueue(new OnLoadCallback<AchievementEntity>() {
        @Override
        protected void loadSuccess(AchievementEntity data) {
            // The unit label depends on the award type: a type of 1 picks the first label and any
            // other value picks the second.
            ToastUtils.showShort("已成功领取奖励" + data.getAward() + ((data.getAward_type() == 1) ? "积分" : "元"));
            getAchievement();
        }
    });
    public ItemBinding<AchievementEntity> itemBinding = ItemBinding.<AchievementEntity>of(BR.item, R.layout.achievement_item)
            .bindExtra(BR.listener, listener);
    public ObservableList<AchievementEntity> items = new ObservableArrayList<>();

    public void getAchievement() {
        mJobService.getAchievement().enqueue(new OnLoadCallback<List<AchievementEntity>>() {
            @Override
            protected void loadSuccess(List<AchievementEntity> data) {
                // Clearing before adding makes a reload replace the rows instead of appending to
                // them; each add notifies the bound list.
                items.clear();
                for (AchievementEntity item : data) {
                    items.add(item);
                }
            }
        });
    }
}
