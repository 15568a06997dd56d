package com.uy0.wuyoulin.ui.tasks.hometask;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.uy0.wuyoulin.R;
import com.uy0.wuyoulin.bean.HomeTaskBean;
import com.uy0.wuyoulin.databinding.TaskListItemBinding;
import com.uy0.wuyoulin.utilities.RestTimeUtils;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Starts a countdown to each bound task's cutoff time and keeps each row's counter so stopTime can
 * stop them.
 */
public class TaskBindingRecyclerViewAdapter extends BindingRecyclerViewAdapter<HomeTaskBean> {
    List<RestTimeUtils> utilsList = new ArrayList<>();

    @Override
    public void onBindBinding(@NonNull ViewDataBinding binding, int bindingVariable, int layoutRes, int position, HomeTaskBean item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        if (binding instanceof TaskListItemBinding) {
            TaskListItemBinding realBinding = (TaskListItemBinding) binding;
            // Every bind, including a rebind of a recycled row, creates and starts a new counter
            // on that row's text view, in place of the one it showed before.
            RestTimeUtils old = (RestTimeUtils) realBinding.tvProgressing.getTag(R.id.tv_progressing);
            if (old != null) {
                old.stopCount();
                utilsList.remove(old);
            }
            RestTimeUtils restTimeUtils = new RestTimeUtils(realBinding.tvProgressing.getContext(), item.getCutofftime(), realBinding.tvProgressing, R.string.task_rest_time_format);
            restTimeUtils.startCount();
            utilsList.add(restTimeUtils);
            realBinding.tvProgressing.setTag(R.id.tv_progressing, restTimeUtils);
        }
    }

    /**
     * Stops every counter still shown by a row.
     */
    public void stopTime() {
        for (RestTimeUtils utils : utilsList) {
            utils.stopCount();
        }
    }
}
