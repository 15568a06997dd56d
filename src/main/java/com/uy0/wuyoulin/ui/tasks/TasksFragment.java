/*
 * Hosts the task tabs in the pager from BaseTabFragment, with pages supplied by TasksAdapter. The
 * tab to show comes from the "position" argument, and the page is selected after layout by posting
 * to the pager. When the activity is created, it sends a POST with the stored token to fetch an
 * advert config. If the reply has an image, Glide loads it into adv and a tap opens the reply's
 * link. If the image is empty, adv is hidden. Failures and parse errors are only logged.
 */
package com.uy0.wuyoulin.ui.tasks;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.kymjs.rxvolley.RxVolley;
import com.kymjs.rxvolley.client.HttpCallback;
import com.kymjs.rxvolley.client.HttpParams;
import com.uy0.wuyoulin.R;
import com.uy0.wuyoulin.adapters.TasksAdapter;
import com.uy0.wuyoulin.databinding.TasksFragmentBinding;
import com.uy0.wuyoulin.ui.BaseTabFragment;
import com.uy0.wuyoulin.viewmodels.TasksViewModel;

import org.json.JSONException;
import org.json.JSONObject;

public class TasksFragment extends BaseTabFragment {
    private TasksViewModel mViewModel;
    private TasksFragmentBinding mBinding;
    private int position;
    /**
     * The tab index travels in the arguments bundle, so it is still there when the system
     * recreates the fragment.
     */
    public static TasksFragment newInstance(int position) {
        TasksFragment fragment = new TasksFragment();
        Bundle args = new Bundle();
        args.putInt("position",position);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected FragmentStateAdapter getAdapter() {
        // Each call builds a new TasksAdapter. setCurrentItem uses it only to read the page count.
        return new TasksAdapter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // With no arguments, position stays at 0, so the first tab is shown.
        if(bundle != null){
            position = bundle.getInt("position");
        }
        return super.onCreateView(inflater,container,savedInstanceState);
    }

    @Override
    public int getTabIcon(int position) {
        return 0;
    }

    @Override
    public int getTabText(int position) {
        // Only positions 0 to 3 have labels. Any other position returns 0.
        switch (position) {
            case 0: return R.string.quick_task_text;
            case 1: return R.string.task_advance_task;
            case 2: return R.string.task_special_task;
            case 3: return R.string.task_my_achivements;
        }
        return 0;
    }

    public void setCurrentItem(int position){
        // Indices outside 0 to count-1 are ignored. Posting waits until the pager's pending work
        // is done, and false jumps to the page without animating.
        if(position>=0 && position< getAdapter().getItemCount()){
            mViewPager.post(()->mViewPager.setCurrentItem(position,false));
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(TasksViewModel.class);
        mViewPager.post(() -> mViewPager.setCurrentItem(position, false));
        // adv is shown before any reply arrives, so it stays visible if the request fails or the
        // JSON cannot be parsed.
        adv.setVisibility(View.VISIBLE);
        HttpParams params = new HttpParams();
        // The token header is read from the "uy0_share_preference" store.
        params.putHeaders("token", SPUtils.getInstance("uy0_share_preference").getString("token") );
        HttpCallback myCallBack=new HttpCallback() {
            @Override
            public void onSuccess(String t) {
                Log.e("showAdv", "onSuccess: " + t);
                try {
                    // The reply must have a "data" object holding "zrb_img" and "zrb_url". If
                    // either key is missing, a JSONException is thrown, caught below and logged.
                    JSONObject data = new JSONObject(t).getJSONObject("data");
                    String imgUrl = data.getString("zrb_img");
                    String shopUrl = data.getString("zrb_url");
                    Log.e("TEST", "onSuccess: " + imgUrl + "," + shopUrl);
                    if(imgUrl != null && !imgUrl.equals("")){
                        // The reply can arrive after the fragment has been detached, and then
                        // there is no context to load the image with.
                        if (getContext() == null) return;
                        adv.setVisibility(View.VISIBLE);
                        Glide.with(getContext()).load(imgUrl).into(adv);
                        // The tap sends the link from the reply to whichever app handles
                        // ACTION_VIEW.
                        adv.setOnClickListener(v->{
                            Uri uri = Uri.parse(shopUrl);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        });
                    }else {
                        adv.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    Log.e("showAdv", "onSuccess: " + e.getMessage());
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Log.e("showAdv", "onFailure: " + errorNo+","+strMsg);
            }
        };
        // The request is sent as a POST with the token header, with caching off and UTF-8
        // encoding.
        new RxVolley
                .Builder()
                .url("https://www.service.example/api/common/getConfig")
                .httpMethod(RxVolley.Method.POST)
                .contentType(0)
                .params(params)
                .shouldCache(false)
                .callback(myCallBack)
                .encoding("UTF-8")
                .doTask();
    }
}
