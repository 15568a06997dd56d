/*
 * Shows one task's details and drives its workflow: taking it, giving it up, submitting it for
 * review, opening its links and attaching proof images. The task id and mid arrive in the
 * arguments. onActivityCreated requests the task info and observes it, and each update rebinds the
 * layout, restarts a one-second countdown to the cutoff time and rebuilds the image rows. Tapping
 * the task image of an unchecked row asks for storage permission and opens a picker. The picked
 * image replaces that row's picture and is uploaded under the row's index, so index must still
 * name the tapped row when the result arrives.
 */
package com.uy0.wuyoulin.ui.tasks;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.uy0.wuyoulin.R;
import com.uy0.wuyoulin.bean.TaskInfoBean;
import com.uy0.wuyoulin.databinding.TaskDetailFragmentLayoutBinding;
import com.uy0.wuyoulin.utilities.ClipboardUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TaskDetailFragment extends Fragment {

    private TaskViewModel mViewModel;
    private TaskDetailFragmentLayoutBinding mBinding;
    /**
     * Argument keys: newInstance writes them and onActivityCreated reads them.
     */
    private static final String MID_ID = "mid_id";
    private static final String TASK_ID = "task_id";
    private int mTaskId;
    /**
     * Starts from the arguments and is then replaced by the mid of each loaded task info, which
     * the action buttons send.
     */
    private int mMid;

    /**
     * Passes both ids through the arguments so they survive the fragment being re-created.
     */
    public static Fragment newInstance(int taskId, int mid) {
        TaskDetailFragment detailFragment = new TaskDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TASK_ID, taskId);
        bundle.putInt(MID_ID, mid);
        detailFragment.setArguments(bundle);
        return detailFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = TaskDetailFragmentLayoutBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    /**
     * One entry per example image of the current task; it is rebuilt on each task info update, and
     * its positions match the adapter rows.
     */
    private List<PicPath> picPaths = new ArrayList<>();
    /**
     * checked copies the task's checked flag and example holds the example image URL. task holds
     * the matching server image when there is one, otherwise the plus drawable id, and a picked
     * Uri after onActivityResult.
     */
    private class PicPath{
        public int checked;
        public String example;
        public Object task;

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without arguments both ids stay 0.
        if (getArguments() != null) {
            mTaskId = getArguments().getInt(TASK_ID);
            mMid = getArguments().getInt(MID_ID);
        }
        RecyclerView rd_task_pic = mBinding.imgDisplayPic;
        rd_task_pic.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mViewModel = ViewModelProviders.of(this)
                .get(TaskViewModel.class);
        mBinding.setViewModel(mViewModel);
        // The request goes out before the observer is attached; LiveData still delivers its latest
        // value once the observer becomes active.
        mViewModel.getTaskInfo(mTaskId,mMid);
        mViewModel.getTaskInfoBean().observe(this, new Observer<TaskInfoBean>() {
            @Override
            public void onChanged(TaskInfoBean taskInfoBean) {
                // Cleared first so that a reload does not add a second set of rows.
                picPaths.clear();
                mBinding.setTaskInfo(taskInfoBean);
                // Only an unchecked task (checked 0) gets a fresh leftTime. For any other value
                // the countdown starts from whatever leftTime already holds, which is 0 on a first
                // load, so the first tick stops it.
                if(taskInfoBean.getChecked()==0) {
                    //细化时分秒
                    leftTime = taskInfoBean.getCutofftime() - System.currentTimeMillis()/1000; //还剩余多少秒
                }
                mTaskInfoBean = taskInfoBean;
                // From here on the actions send the mid of the loaded task instead of the mid that
                // was passed in.
                mMid = taskInfoBean.getMid();
                // First tick after 100 ms, then once a second; a reload restarts the one loop.
                handler.removeCallbacks(update_thread);
                handler.postDelayed(update_thread, 100);
                if(taskInfoBean.getClickimg()==null)
                    return;
                int size = taskInfoBean.getClickimg().size();
                // One row is built per example image, and the server image at the same index is
                // used only when that list is long enough. With 3 examples and 1 uploaded image,
                // rows 1 and 2 show the plus placeholder.
                for (int i = 0; i < size; i++) {
                    PicPath path = new PicPath();
                    path.example = taskInfoBean.getClickimg().get(i);
                    if(taskInfoBean.getImg()!=null&& i < taskInfoBean.getImg().size())
                        path.task = taskInfoBean.getImg().get(i);
                    else
                        path.task = R.drawable.plus;
                    path.checked = taskInfoBean.getChecked();
                    picPaths.add(path);
                }
                // setAdapter runs on every update, but the adapter itself is one field created
                // with the fragment.
                checkedAdapter.setNewData(picPaths);
                rd_task_pic.setAdapter(checkedAdapter);
            }
        });
        // Shows the progress bar while the view model reports loading and hides it otherwise; GONE
        // means it takes no space.
        mViewModel.showLoading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean bool) {
                if (bool) {
                    mBinding.pbLoading.setVisibility(View.VISIBLE);
                } else {
                    mBinding.pbLoading.setVisibility(View.GONE);
                }
            }
        });
        // Take, give up and submit each send the task id as a string together with mMid, which by
        // then may come from the loaded task info.
        mBinding.getTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewModel.startTask(mTaskId+"",mMid);
            }
        });
        //放弃
        mBinding.giveupTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewModel.giveUpTask(mTaskId+"",mMid);
            }
        });
        //点击提交审核
        mBinding.tvCommitCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewModel.subCheck(mTaskId+"",mMid);
            }
        });
        // Both start buttons open the same task link through startTaskFor.
        mBinding.tvStartTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startTaskFor();
            }
        });
        mBinding.btnStartTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startTaskFor();
            }
        });
        // Works like startTaskFor but opens getS_links instead of getLinks, after copying the same
        // copy content.
        mBinding.imgTaskTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTaskInfoBean == null) return;
                String url = mTaskInfoBean.getS_links();
                if (TextUtils.isEmpty(url)) {
                    LogUtils.e("tvStartTask url = " + url);
                    ToastUtils.showShort("任务链接无效");
                    return;
                }
                ClipboardUtils.copyText(mTaskInfoBean.getCopy_content());
                Uri content_url = Uri.parse(mTaskInfoBean.getS_links());
                Intent intent = new Intent(Intent.ACTION_VIEW, content_url);
                ActivityUtils.startActivity(intent);
            }
        });
        // Retrying after a failed review uses the same view model call as the take button.
        mBinding.btnCheckingFailed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewModel.startTask(""+mTaskId,mMid);
            }
        });
    }

    /**
     * Does nothing until task info has loaded. With an empty link it logs and shows a toast.
     * Otherwise it copies the task's copy content to the clipboard and then opens the link with
     * ACTION_VIEW.
     */
    private void startTaskFor() {
        if (mTaskInfoBean == null) return;
        String url = mTaskInfoBean.getLinks();
        if (TextUtils.isEmpty(url)) {
            LogUtils.e("tvStartTask url = " + url);
            ToastUtils.showShort("任务链接无效");
            return;
        }
        ClipboardUtils.copyText(mTaskInfoBean.getCopy_content());
        Uri content_url = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, content_url);
        ActivityUtils.startActivity(intent);
    }

    private TaskInfoBean mTaskInfoBean;
    /**
     * Row position set by a task image tap and read in onActivityResult to place the picked image.
     */
    private int index;
    /**
     * Asks on every tap; when the permission is already granted, RxPermissions emits true at once
     * and the picker opens directly.
     */
    public void checkPermissionRequest(FragmentActivity context) {
        RxPermissions rxPermissions = new RxPermissions(context);
        rxPermissions.setLogging(true);
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // Picks only with the permission granted. Allows a single pick; the result
                        // comes back to onActivityResult under REQUEST_CODE_CHOOSE.
                        if (!aBoolean) {
                            return;
                        }
                        // Started from the fragment, not the activity, so the result reaches this
                        // fragment's onActivityResult.
                        Matisse.from(TaskDetailFragment.this)
                                .choose(MimeType.ofAll(), false)
                                .countable(true)
                                .maxSelectable(1)
                                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.dd_dimen_245px))
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .thumbnailScale(0.85f)
                                .imageEngine(new GlideEngine())
                                .forResult(REQUEST_CODE_CHOOSE);

                    }
                });
    }
    /**
     * The child fragment manager ties the full-screen dialog to this fragment.
     */
    private void gotoScale(String url) {
        ImageDialogFragment.newInstance(url).show(getChildFragmentManager());
    }

    /**
     * Binds each PicPath to img_layout, with the example image on one view and the task image on
     * the other, both loaded by Glide. Click listeners are set on every bind, so they always refer
     * to the row's current item.
     */
    BaseQuickAdapter<PicPath, BaseViewHolder> checkedAdapter = new BaseQuickAdapter<PicPath, BaseViewHolder>(R.layout.img_layout) {
        @Override
        protected void convert(BaseViewHolder helper, PicPath  item) {
            ImageView task_img = helper.getView(R.id.img_task_pic);
            ImageView example_img = helper.getView(R.id.img_example_pic);
            Glide.with(helper.itemView.getContext())
                    .load(item.example)
                    .into(example_img);
            Glide.with(helper.itemView.getContext())
                    .load(item.task)
                    .into(task_img);
            example_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoScale(item.example);
                }
            });
            task_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Once the task is no longer unchecked, a task image only opens for viewing,
                    // and only when it is a String; a placeholder id or a Uri does nothing.
                    if (item.checked != 0) {
                        if(item.task instanceof String)
                            gotoScale((String)item.task);
                        return;
                    }
                    // PicPath does not override equals, so indexOf matches this exact object.
                    index = getData().indexOf(item);
                    checkPermissionRequest(getActivity());
                    return;
                }
            });
        }
    };
    /**
     * Bound to the looper of the thread that creates the fragment, where the countdown's view
     * updates run.
     */
    Handler handler = new Handler();
    /**
     * Each run first takes one second off leftTime, then shows the remainder and reposts itself a
     * second later. At 0 or below it sends the stop message instead. Example: leftTime 2 first
     * shows 1 second, then reaches 0 and stops, leaving the label on its last text.
     */
    Runnable update_thread = new Runnable(){
        public void run() {
            leftTime--;
            Log.e("TaskDetail", "leftTime=" + leftTime);
            if (leftTime > 0) {
                String str = formatLongToTimeStr(leftTime);
                SpannableString spannableString = new SpannableString(str);
                ForegroundColorSpan yellowSpan = new ForegroundColorSpan(Color.parseColor("#FFAD40"));
                // The colored range runs from character 6 to three characters before the end of
                // the formatted text, so it depends on the task_rest_time format.
                spannableString.setSpan(yellowSpan, 6, spannableString.length()-3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvRestTime.setText(spannableString);
                handler.postDelayed(this, 1000);
            } else {
                Message message = new Message();
                message.what = 1;
                handlerStop.sendMessage(message);
            }
        }
    };
    /**
     * Seconds left until the cutoff, shared by the task info observer, update_thread, the stop
     * handler and onDestroy.
     */
    private long leftTime =0;
    /**
     * Handles the stop message from update_thread: it zeroes leftTime and removes any pending
     * tick, and it ignores every message code other than 1.
     */
    final Handler handlerStop = new Handler()
    {
        @Override
        public void handleMessage(Message msg) {
            switch(msg.what){
                case 1:
                    leftTime = 0L;
                    handler.removeCallbacks(update_thread);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Splits a count of seconds into hours, minutes and seconds, with hours not capped at 24.
     * Example: 3725 gives 62 minutes and 5 seconds, and then 1 hour, 2 minutes and 5 seconds.
     */
    public String formatLongToTimeStr(Long l) {
        int hour = 0;
        int minute = 0;
        int second = l.intValue();

        if (second >= 60) {
            minute = second / 60; //取整
            second = second % 60; //取余
        }
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        return getActivity().getString(R.string.task_rest_time,hour,minute,second);
    }

    /**
     * Stops the countdown so that no tick is left pending after the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        leftTime = 0;
        handler.removeCallbacks(update_thread);
    }

    /**
     * Request code for the picker; the pick is only read when this code comes back with RESULT_OK.
     */
    public static final int REQUEST_CODE_CHOOSE = 1010;
    /**
     * Picked Uris, held only during onActivityResult and emptied after use.
     */
    List<Uri> mSelected;
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            mSelected = Matisse.obtainResult(data);
            Log.d("Matisse", "mSelected: " + mSelected);
        }
        // For any other result mSelected is still null, so a cancelled pick leaves the row
        // unchanged.
        if(mSelected==null)
            return;
        // The row shows the local Uri at once, before the upload; with maxSelectable(1) only the
        // first Uri is used, sent to the view model as a File under the row index.
        picPaths.get(index).task = mSelected.get(0);
        checkedAdapter.notifyDataSetChanged();
        mViewModel.uploadFile(index, uri2File(mSelected.get(0)));
        mSelected.clear();
        mSelected = null;
    }


    /**
     * Resolves the Uri through the MediaStore DATA column, and falls back to the Uri's own path
     * when the query returns no cursor. managedQuery leaves closing the cursor to the activity.
     */
    private File uri2File(Uri uri) {
        String img_path;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getActivity().managedQuery(uri, proj, null, null, null);
        if (cursor == null) {
            img_path = uri.getPath();
        } else {
            int actual_image_column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            img_path = cursor.getString(actual_image_column_index);
        }
        return new File(img_path);
    }
}
