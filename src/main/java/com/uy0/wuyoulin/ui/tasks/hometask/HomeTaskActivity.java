/*
 * Hosts a HomeTaskFragment for the task type passed in the launch intent and titles the screen by
 * that type. For type 1 it also posts a config request with the stored token. From the returned
 * image and link it shows a banner that opens the link in a viewer when tapped, or it hides the
 * banner when the image comes back empty. Types 0 and 2 keep the banner hidden, and any other type
 * sets no title.
 */
package com.uy0.wuyoulin.ui.tasks.hometask;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.kymjs.rxvolley.RxVolley;
import com.kymjs.rxvolley.client.HttpCallback;
import com.kymjs.rxvolley.client.HttpParams;
import com.uy0.quickui.QuickBaseActivity;
import com.uy0.wuyoulin.R;
import com.uy0.wuyoulin.adv.AdvData;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeTaskActivity extends QuickBaseActivity {
    private int taskType;

    public static void lunch(Context context, int taskType) {
        Intent intent = new Intent(context, HomeTaskActivity.class);
        // Read back in initParams, where a missing extra defaults to type 1.
        intent.putExtra("taskType", taskType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment itself, so it is added only on
        // a fresh start; commitNow adds it before onCreate returns.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, HomeTaskFragment.newInstance(taskType))
                    .commitNow();
        }
        AdvData.initExpressAd(HomeTaskActivity.this, null);
    }

    @Override
    public void initParams() {
        taskType = getIntent().getIntExtra("taskType", 1);
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void doBusiness(Context mContext) {
        // Hidden first; only the type-1 branch shows it again.
        adv.setVisibility(View.GONE);
        switch (taskType) {
            case 0:
                setTitle(R.string.advance_task_text);
                break;
            case 1:
                setTitle(R.string.quick_task_text);
                showAdv();
                break;
            case 2:
                setTitle(R.string.special_task_text);
                break;
        }
    }

    private void showAdv() {
        // Shown before the request returns; it stays visible if the request fails or the reply
        // cannot be parsed, and it is hidden only when the image is empty.
        adv.setVisibility(View.VISIBLE);
        HttpParams params = new HttpParams();
        params.putHeaders("token", SPUtils.getInstance("uy0_share_preference").getString("token"));
        HttpCallback callback = new HttpCallback() {
            @Override
            public void onSuccess(String s) {
                Log.e("showAdv", "onSuccess: " + s);
                try {
                    // Expects a data object holding zrb_img and zrb_url; a missing key throws, and
                    // the exception is only logged.
                    JSONObject jsonObject = new JSONObject(s).getJSONObject("data");
                    String image = jsonObject.getString("zrb_img");
                    String url = jsonObject.getString("zrb_url");
                    Log.e("TEST", "onSuccess: " + image + "," + url);

                    if (image == null || image.equals("")) {
                        adv.setVisibility(View.GONE);
                    } else {
                        adv.setVisibility(View.VISIBLE);
                        Glide.with(HomeTaskActivity.this).load(image).into(adv);
                        // The link is parsed on each tap and handed to any app that can view it.
                        adv.setOnClickListener(v -> {
                            Uri uri = Uri.parse(url);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        });
                    }
                } catch (JSONException e) {
                    Log.e("showAdv", "onSuccess: " + e.getMessage());
                }

            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Log.e("showAdv", "onFailure: " + errorNo + "," + strMsg);
            }
        };

        new RxVolley.Builder().url("https://www.app.example/api/common/getConfig")
                .httpMethod(RxVolley.Method.POST)
                .contentType(0)
                .params(params)
                .shouldCache(false)
                .callback(callback)
                .encoding("UTF-8")
                .doTask();
    }

    @Override
    public int contentLayout() {
        return R.layout.home_task_activity;
    }

    @Override
    protected boolean isHeaderPrimaryColor() {
        return true;
    }

    @Override
    protected boolean isShowHeaderLine() {
        return false;
    }
}
