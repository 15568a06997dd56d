/*
 * Holds the state for both the task list and the task detail screen, and talks to mJobService for
 * each. requestTasks either replaces or extends items, depending on the page number and on
 * hasMoreData. Row clicks post to startActivity, and an urge reloads page 1 of this list's type.
 * On the detail side, getTaskInfo fills taskInfoBean, and startTask, subCheck and giveUpTask each
 * reload or update that bean afterwards. uploadFile keeps one URL per image slot for subCheck to
 * send, and showLoading drives the spinner around each upload and submit.
 */
package com.uy0.wuyoulin.ui.tasks;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.uy0.wuyoulin.BR;
import com.uy0.wuyoulin.R;
import com.uy0.wuyoulin.api.OnLoadCallback;
import com.uy0.wuyoulin.base.OnItemClickListerner;
import com.uy0.wuyoulin.bean.TaskInfoBean;
import com.uy0.wuyoulin.bean.TaskItemBean;
import com.uy0.wuyoulin.bean.UploadBean;
import com.uy0.wuyoulin.viewmodels.BaseViewModel;
import com.uy0.wuyoulin.viewmodels.SingleLiveEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class TaskViewModel extends BaseViewModel {
    private int mTaskId;
    private int mMId;
    /**
     * The field is static and shared by every instance, and subCheck reads it to choose its last
     * argument.
     */
    public static int taskType = 0;
    // The type this instance's list shows; taskType above is the last one any list asked for.
    private int listType;
    // The page this instance's list asked for last, so load-more follows an urge's reload.
    private int listPage;
    public SingleLiveEvent<TaskItemBean> startActivity = new SingleLiveEvent<>();

    public ObservableList<TaskItemBean> items = new ObservableArrayList<>();
    public OnItemClickListerner<TaskItemBean> listener = new OnItemClickListerner<TaskItemBean>() {
        @Override
        public void onItemClick(TaskItemBean bean) {
            startActivity.postValue(bean);
        }
    };

    public OnItemClickListerner<Integer> urgeListener = new OnItemClickListerner<Integer>() {
        @Override
        public void onItemClick(Integer i) {
            // The id is sent as a string. Only a successful reply triggers the reload, and then it
            // reloads page 1 of this instance's list type.
            mJobService.expediteAudit(i + "").enqueue(new OnLoadCallback<Object>() {
                @Override
                protected void loadSuccess(Object data) {
                    requestTasks(listType,1);
                }
            });
        }
    };

    // binding variables: the item bean, the click listener and the urge listener
    public ItemBinding<TaskItemBean> itemBinding = ItemBinding.<TaskItemBean>of(BR.item, R.layout.task_handle_item)
            .bindExtra(BR.listener, listener).bindExtra(BR.urgeListener, urgeListener);
    public static void setTaskType(int taskType) {
        TaskViewModel.taskType = taskType;
    }
    public int getListType() {
        return listType;
    }

    public int getListPage() {
        return listPage;
    }

    /**
     * Records the type twice, once in the shared static and once in this instance, then sends the
     * page and type as strings.
     */
    public void requestTasks(int taskType, int page) {
        this.taskType = taskType;
        listType = taskType;
        listPage = page;
        mJobService.getTaskList(page + "",String.valueOf(taskType)).enqueue(new OnLoadCallback<List<TaskItemBean>>() {
            @Override
            protected void loadSuccess(List<TaskItemBean> itemBeans) {
                // Page 1 is always taken, and it clears the list first. Later pages are kept only
                // while hasMoreData is true. A page with fewer than 10 items ends paging. For
                // example, if page 2 returns 7 items, hasMoreData becomes false and the reply for
                // page 3 is dropped.
                if (hasMoreData || page == 1) {
                    if (page == 1) items.clear();
                    if (itemBeans.size() < 10) hasMoreData = false;
                    else hasMoreData = true;
                    addToObservable(itemBeans, items);
                }
            }
        });
    }

    /**
     * Adds items one at a time, so the ObservableArrayList reports each insertion on its own. A
     * null list shows a toast and adds nothing.
     */
    private void addToObservable(List<TaskItemBean> list, ObservableList<TaskItemBean> items) {
        if (list == null) {
            ToastUtils.showShort("data is empty");
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            items.add(list.get(i));
        }
    }

    private MutableLiveData<TaskInfoBean> taskInfoBean = new MutableLiveData<>();

    public MutableLiveData<TaskInfoBean> getTaskInfoBean() {
        return taskInfoBean;
    }


    /**
     * Ids of 0 or less are ignored. The id and mId are kept so that subCheck can reload the same
     * task after submitting.
     */
    public void getTaskInfo(int id, int mId) {
        if (id <= 0) return;
        this.mTaskId = id;
        this.mMId = mId;
        mJobService.getTaskInfo(String.valueOf(id), String.valueOf(mId)).enqueue(new OnLoadCallback<TaskInfoBean>() {
            @Override
            protected void loadSuccess(TaskInfoBean bean) {
                // Uploads belong to the attempt they were made for; a reload starts afresh.
                imgUrls.clear();
                if (bean.getImg() != null) {
                    // Replaces the bean's image list with a new ArrayList copy of the same
                    // strings. The click-image list gets the same treatment below.
                    List<String> imgs = new ArrayList<>();
                    for (String s:bean.getImg()) {
                        imgs.add(s);
                    }
                    bean.setImg(imgs);
                }

                if (bean.getClickimg() != null) {
                    List<String> imgs = new ArrayList<>();
                    for (String s:bean.getClickimg()) {
                        imgs.add(s);
                    }
                    bean.setClickimg(imgs);
                }

                // The spinner is cleared here when checked is 1 or more. The bean is posted either
                // way.
                if (bean.getChecked() >= 1) showLoading.postValue(false);
                taskInfoBean.postValue(bean);
            }
        });
    }

    public void startTask(String op, int id) {
        mJobService.startTask(op, String.valueOf(id)).enqueue(new OnLoadCallback<TaskItemBean>() {
            @Override
            protected void loadSuccess(TaskItemBean taskItemBean) {
                // The detail is reloaded with the id and mid from the server's reply rather than
                // the id that was passed in.
                getTaskInfo(taskItemBean.getId(),taskItemBean.getMid());
                ToastUtils.showShort("恭喜您，领取任务成功！");
            }
        });
    }

    /**
     * These are bound text fields, and subCheck sends both of them as they are.
     */
    public ObservableField<String> tips1 = new ObservableField<>();
    public ObservableField<String> tips2 = new ObservableField<>();
    public MutableLiveData<Boolean> showLoading = new MutableLiveData<>();
    // Uploaded proof per image row, so a replaced picture replaces its upload.
    private Map<Integer, String> imgUrls = new TreeMap<>();

    public void subCheck(String op, int lastId) {
        // One upload per image row, those of the current attempt only.
        if (imgUrls.isEmpty()) {
            ToastUtils.showShort("未上传图片");
            return;
        }
        showLoading.postValue(true);
        // A TreeMap returns its values in ascending slot order. With uploads in slots 2 and 0, the
        // array is [url of slot 0, url of slot 2].
        String[] urls = new String[imgUrls.size()];
        // The fixed "1" and the choice between "0" and "1" from the shared taskType are sent
        // together with the URLs and both tips.
        mJobService.subCheck(op, String.valueOf(lastId), imgUrls.values().toArray(urls), tips1.get(), tips2.get(),"1",taskType == 0?"0":"1")
                .enqueue(new OnLoadCallback<Object>() {
                    @Override
                    protected void loadSuccess(Object data) {
                        showLoading.postValue(false);
                        // The reload uses the task id saved by getTaskInfo, with lastId as the
                        // mId.
                        getTaskInfo(mTaskId, lastId);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        // The spinner is cleared on error as on success.
                        showLoading.postValue(false);
                    }
                });
    }


    /**
     * Sends the file as the multipart form field "file". On success the returned URL is stored
     * under its slot, replacing any earlier upload for that slot. The spinner is cleared on both
     * success and error.
     */
    public void uploadFile(int slot, File file) {
        showLoading.postValue(true);
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        mJobService.uploadFile(body).enqueue(new OnLoadCallback<UploadBean>() {
            @Override
            protected void loadSuccess(UploadBean data) {
                Log.d("wuyoulin_debug", "upload success" + data.getUrl());
                ToastUtils.showShort("图片上传成功");
                imgUrls.put(slot, data.getUrl());
                showLoading.postValue(false);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                showLoading.postValue(false);
            }
        });
    }

    /**
     * Needs a bean already loaded into taskInfoBean. On success it marks that bean as checked -1
     * and posts it again, without calling the server to reload it.
     */
    public void giveUpTask(String op, int lastId) {
        mJobService.passTask(op, String.valueOf(lastId)).enqueue(new OnLoadCallback<Object>() {
            @Override
            protected void loadSuccess(Object data) {
                TaskInfoBean bean = taskInfoBean.getValue();
                bean.setChecked(-1);
                taskInfoBean.postValue(bean);
                ToastUtils.showShort("任务放弃，可重新点击领取！");
            }
        });
    }
}
