package com.uy0.wuyoulin.ui.tasks;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.uy0.wuyoulin.R;
import com.uy0.wuyoulin.bean.TaskItemBean;
import com.uy0.wuyoulin.databinding.TaskHandleItemBinding;
import com.uy0.wuyoulin.utilities.RestTimeUtils;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class OutRecyclerViewAdapter extends BindingRecyclerViewAdapter<TaskItemBean> {
    /**
     * One counter per bound task row view, kept so stopTime can stop them all.
     */
    List<RestTimeUtils> utilsList = new ArrayList<>();
    @Override
    public void onBindBinding(@NonNull ViewDataBinding binding, int bindingVariable, int layoutRes, int position, TaskItemBean item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        // Only task-handle rows get a countdown, started on every bind from the item's cutoff
        // time; the one the row's view showed before is stopped.
        if (binding instanceof TaskHandleItemBinding) {
            TaskHandleItemBinding item_task = (TaskHandleItemBinding) binding;
            RestTimeUtils old = (RestTimeUtils) item_task.tvProgressing.getTag(R.id.tv_progressing);
            if (old != null) {
                old.stopCount();
                utilsList.remove(old);
            }
            RestTimeUtils restTimeUtils = new RestTimeUtils(item_task.tvProgressing.getContext(),
                    item.getCutofftime(),
                    item_task.tvProgressing, R.string.task_rest_time_format);
            restTimeUtils.startCount();
            utilsList.add(restTimeUtils);
            item_task.tvProgressing.setTag(R.id.tv_progressing, restTimeUtils);
        }

    }

    /**
     * The owner must call this to halt every counter started so far.
     */
    public void stopTime() {
        for (RestTimeUtils item : utilsList) {
            item.stopCount();
        }
    }
}
