/*
 * Loads task rows by type, status and page into an observable list that the item layout binds,
 * along with two row listeners. A row tap posts the task to startActivity so the fragment can open
 * it. An urge tap sends an expedite request for that id and, on success, reloads page 1 with the
 * type and status used last. getHomeTask records its page so that the fragment's load-more
 * continues from it.
 */
package com.uy0.wuyoulin.ui.tasks.hometask;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ToastUtils;
import com.uy0.wuyoulin.BR;
import com.uy0.wuyoulin.R;
import com.uy0.wuyoulin.api.OnLoadCallback;
import com.uy0.wuyoulin.base.OnItemClickListerner;
import com.uy0.wuyoulin.bean.HomeTaskBean;
import com.uy0.wuyoulin.viewmodels.BaseViewModel;
import com.uy0.wuyoulin.viewmodels.SingleLiveEvent;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Holds the task rows for one list and loads them page by page. A tapped row is passed on through
 * startActivity.
 */
public class HomeTaskViewModel extends BaseViewModel {
    public ObservableField<Integer> taskTypeBean = new ObservableField<>();
    public SingleLiveEvent<HomeTaskBean> startActivity = new SingleLiveEvent<>();
    public ObservableList<HomeTaskBean> items = new ObservableArrayList<>();
    public OnItemClickListerner<HomeTaskBean> listener = new OnItemClickListerner<HomeTaskBean>() {
        @Override
        public void onItemClick(HomeTaskBean t) {
            startActivity.postValue(t);
        }
    };
    public OnItemClickListerner<Integer> urgeListener = new OnItemClickListerner<Integer>() {
        @Override
        public void onItemClick(Integer t) {
            mJobService.expediteAudit(t + "").enqueue(new OnLoadCallback<Object>() {
                @Override
                protected void loadSuccess(Object data) {
                    // Resets mPage to 1, so the next load-more asks for page 2.
                    getHomeTask(mTaskType, mStatus, 1);
                }
            });
        }
    };
    public ItemBinding<HomeTaskBean> itemBinding = ItemBinding.<HomeTaskBean>of(BR.item, R.layout.task_list_item)
            .bindExtra(BR.listener, listener)
            .bindExtra(BR.urgeListener, urgeListener);
    private int mTaskType;
    private int mStatus;
    // The page asked for last, so load-more follows an urge's reload.
    private int mPage;

    public int getPage() {
        return mPage;
    }

    public void getHomeTask(int type, int status, int page) {
        this.mStatus = status;
        this.mTaskType = type;
        this.mPage = page;
        taskTypeBean.set(type);
        mJobService.getHomeTasks(page + "", String.valueOf(status), String.valueOf(type)).enqueue(new OnLoadCallback<List<HomeTaskBean>>() {
            @Override
            protected void loadSuccess(List<HomeTaskBean> data) {
                // Page 1 always replaces the list; a later page is appended only while the last
                // accepted reply had at least 10 rows. Example: page 1 returns 10 rows, so
                // hasMoreData becomes true; page 2 returns 4 rows, which are appended and set it
                // to false; a page-3 reply is then dropped until a page-1 load comes in.
                if (hasMoreData || page == 1) {
                    if (page == 1) {
                        items.clear();
                    }
                    if (data.size() < 10) {
                        hasMoreData = false;
                    } else {
                        hasMoreData = true;
                    }
                    addToObservable(data, items);
                }

            }
        });
    }

    private void addToObservable(List<HomeTaskBean> data, ObservableList<HomeTaskBean> items) {
        if (data == null) {
            ToastUtils.showShort("data is empty");
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            items.add(data.get(i));
        }
    }
}
