/*
 * Loads promotion statistics and the promotion share link. promotion() stores the raw entity and
 * turns it into three lists of label and value maps. startProp() fetches the share link and hands
 * it to the fragment through showDialog. Both requests handle only success, so a failed load
 * changes no field here.
 */
package com.uy0.wuyoulin.ui.personal.mypupil;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.uy0.wuyoulin.BR;
import com.uy0.wuyoulin.R;
import com.uy0.wuyoulin.api.OnLoadCallback;
import com.uy0.wuyoulin.bean.PromoteEntity;
import com.uy0.wuyoulin.bean.PromotionEntity;
import com.uy0.wuyoulin.viewmodels.BaseViewModel;
import com.uy0.wuyoulin.viewmodels.SingleLiveEvent;

import java.util.HashMap;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Fills three bound lists from the promotion API. Every ItemBinding uses BR.item, so both item
 * layouts must declare their map variable under that name.
 */
public class MyPupilViewModel extends BaseViewModel {
    /**
     * This is set on each successful load, before any list row is added.
     */
    public ObservableField<PromotionEntity> promotion = new ObservableField<>();
    public ObservableList<Map<String, String>> total = new ObservableArrayList<>();
    /**
     * Unlike total and today, values here keep their original types. Each map also carries a total
     * key, so its item layout receives three keys instead of two.
     */
    public ObservableList<Map<String, Object>> total2 = new ObservableArrayList<>();
    public ObservableList<Map<String, String>> today = new ObservableArrayList<>();
    /**
     * itemBinding and itemBindingToday use the same layout, so the total and today lists render
     * alike. itemBinding2 uses a second layout for the three-key maps.
     */
    public ItemBinding<Map<String, String>> itemBinding = ItemBinding.of(BR.item, R.layout.total_count_item1);
    public ItemBinding<Map<String, Object>> itemBinding2 = ItemBinding.of(BR.item, R.layout.total_count_item2);
    public ItemBinding<Map<String, String>> itemBindingToday = ItemBinding.of(BR.item, R.layout.total_count_item1);

    public SingleLiveEvent<PromoteEntity> showDialog = new SingleLiveEvent<>();

    public void promotion() {
        mJobService.promotion().enqueue(new OnLoadCallback<PromotionEntity>() {
            @Override
            protected void loadSuccess(PromotionEntity data) {
                promotion.set(data);

                // Each success appends to the lists without clearing them. Rows go in this order:
                // child, eff_child and sen_child here, then the same three counts with targets,
                // then the today count and the two revenue figures.
                Map<String, String> mainEntity1 = new HashMap<>(1);
                mainEntity1.put("text", "成功邀请人数");
                // String.valueOf turns each count into text, so a child count of 12 becomes "12".
                mainEntity1.put("value", String.valueOf(data.getChild()));
                total.add(mainEntity1);

                Map<String, String> mainEntity2 = new HashMap<>(1);
                mainEntity2.put("text", "有效用户");
                mainEntity2.put("value", String.valueOf(data.getEff_child()));
                total.add(mainEntity2);

                Map<String, String> mainEntity3 = new HashMap<>(1);
                mainEntity3.put("text", "资深用户");
                mainEntity3.put("value", String.valueOf(data.getSen_child()));
                total.add(mainEntity3);


                Map<String, Object> mainEntity4 = new HashMap<>(1);
                mainEntity4.put("text", "推荐人数");
                mainEntity4.put("value", data.getChild());
                // getConf() is read at index 0, 1 and 2, pairing each count with the conf entry at
                // the same position, so conf needs at least three entries.
                mainEntity4.put("total", data.getConf().get(0));
                total2.add(mainEntity4);


                Map<String, Object> mainEntity5 = new HashMap<>(1);
                mainEntity5.put("text", "推荐有效用户人数");
                mainEntity5.put("value", data.getEff_child());
                mainEntity5.put("total", data.getConf().get(1));
                total2.add(mainEntity5);


                Map<String, Object> mainEntity6 = new HashMap<>(1);
                mainEntity6.put("text", "推荐资深用户人数");
                mainEntity6.put("value", data.getSen_child());
                mainEntity6.put("total", data.getConf().get(2));

                total2.add(mainEntity6);

                Map<String, String> mainEntity7 = new HashMap<>(1);
                mainEntity7.put("text", "今日邀请人数");
                mainEntity7.put("value", String.valueOf(data.getToday_child()));
                today.add(mainEntity7);

                Map<String, String> mainEntity8 = new HashMap<>(1);
                mainEntity8.put("text", "今日收益(元)");
                mainEntity8.put("value", String.valueOf(data.getToday_revenue()));
                today.add(mainEntity8);

                Map<String, String> mainEntity9 = new HashMap<>(1);
                mainEntity9.put("text", "累计收益(元)");
                mainEntity9.put("value", String.valueOf(data.getRevenue()));
                today.add(mainEntity9);

            }
        });
    }

    public void startProp() {
        // The fetched link is passed on through showDialog, and the fragment's observer opens the
        // share sheet for it.
        mJobService.getPromoteLink().enqueue(new OnLoadCallback<PromoteEntity>() {
            @Override
            protected void loadSuccess(PromoteEntity data) {
                showDialog.setValue(data);
            }
        });
    }
}
