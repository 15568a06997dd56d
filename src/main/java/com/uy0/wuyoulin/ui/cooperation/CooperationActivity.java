/*
 * Promotion screen. Tapping the share button calls MyPupilViewModel.startProp, and each
 * PromoteEntity that its showDialog LiveData emits opens a bottom grid sheet with four ways to
 * spread the entity's URL. Two of the options go through sendWechat, which needs the IWXAPI that
 * regToWx creates during doBusiness. regToWx also registers a receiver that re-registers the app
 * with WeChat on WeChat's refresh broadcast, and onDestroy unregisters that receiver. The other
 * two options open ScanCodeActivity with the URL or copy the URL to the clipboard.
 */
package com.uy0.wuyoulin.ui.cooperation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ImageUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.uy0.quickui.QuickBaseActivity;
import com.uy0.wuyoulin.R;
import com.uy0.wuyoulin.bean.PromoteEntity;
import com.uy0.wuyoulin.ui.Uy0Application;
import com.uy0.wuyoulin.ui.personal.ScanCodeActivity;
import com.uy0.wuyoulin.ui.personal.mypupil.MyPupilViewModel;
import com.uy0.wuyoulin.utilities.ClipboardUtils;
import com.uy0.wuyoulin.utilities.UToast;

public class CooperationActivity extends QuickBaseActivity {


    /**
     * Takes no extras; the screen gets its data from the view model after the share button is
     * tapped.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, CooperationActivity.class));
    }

    @Override
    public int contentLayout() {
        return R.layout.cooperation_fragment;
    }

    @Override
    public void doBusiness(Context mContext) {
        setTitle(R.string.accept_minor_title);
        MyPupilViewModel mViewModel = ViewModelProviders.of(this).get(MyPupilViewModel.class);
        // The observer is bound to this activity's lifecycle, so a sheet is only shown while the
        // screen is at least started.
        mViewModel.showDialog.observe(this, new Observer<PromoteEntity>() {
            @Override
            public void onChanged(PromoteEntity promoteEntity) {
                showSimpleBottomSheetGrid(getAndroidContext(), promoteEntity);
            }
        });
        findViewById(R.id.btn_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewModel.startProp();
            }
        });
        // Must run before any share option is chosen, because sendWechat and the receiver both use
        // the api field it fills.
        regToWx();
    }

    public void showSimpleBottomSheetGrid(final Context context, PromoteEntity promoteEntity) {
        // The third addItem argument is the tag that the click listener reads back with getTag, so
        // tags 0 to 3 here must match the switch cases below.
        new QMUIBottomSheet.BottomGridSheetBuilder(context)
                .addItem(R.drawable.icon_more_operation_share_friend, "分享到微信", 0, 0)
                .addItem(R.drawable.icon_more_operation_share_moment, "分享到朋友圈", 1, 0)
                .addItem(R.drawable.icon_more_operation_share_scan, "二维码分享", 2, 0)
                .addItem(R.drawable.icon_more_operation_share_copy, "复制链接推广", 3, 0)
                .setAddCancelBtn(true)
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomGridSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView) {
                        // The sheet closes before any action runs, whichever item was tapped.
                        dialog.dismiss();
                        int tag = (int) itemView.getTag();
                        switch (tag) {
                            case 0:
                                // 分享到微信好友
                                sendWechat(promoteEntity.getUrl(), SendMessageToWX.Req.WXSceneSession);
                                break;
                            case 1:
                                // 分享到朋友圈
                                sendWechat(promoteEntity.getUrl(), SendMessageToWX.Req.WXSceneTimeline);
                                break;
                            case 2:
                                //生成一个二维码
                                ScanCodeActivity.launch(context, promoteEntity.getUrl());
                                break;
                            case 3:
                                // 复制
                                Toast.makeText(context, "已复制链接", Toast.LENGTH_SHORT).show();
                                ClipboardUtils.copyText(promoteEntity.getUrl());
                                break;
                            default:
                                break;
                        }
                    }
                })
                .build()
                .show();
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initView(View view) {

    }

    /**
     * Set only by regToWx, so it stays null until doBusiness has run.
     */
    private IWXAPI api;

    @Override
    protected boolean isHeaderPrimaryColor() {
        return false;
    }

    /**
     * Registered for ConstantsAPI.ACTION_REFRESH_WXAPP in regToWx; each broadcast repeats the
     * registration done there with the same app id.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // 将微信的appid注册到IWXAPI中
            api.registerApp("YOUR_WX_APP_ID");
        }
    };

    /**
     * Creates the API with signature checking on (the third argument is true), registers the app
     * id at once, then listens for WeChat's refresh broadcast to register again later.
     */
    protected void regToWx() {
        // 通过WXAPIFactory工厂获取IWXAPI 的实例
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);

        // 将应用的appId注册到微信
        api.registerApp("YOUR_WX_APP_ID");

        //动态监听微信启动广播进行注册到微信
        registerReceiver(receiver, new IntentFilter(
                ConstantsAPI.ACTION_REFRESH_WXAPP));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in regToWx and relies on doBusiness having run, so that the
        // receiver was registered.
        unregisterReceiver(receiver);
    }

    //微信分享
    public void sendWechat(String url, int scene) {
        // Without WeChat installed, nothing is sent and only a toast appears.
        if (!api.isWXAppInstalled()) {
            UToast.toast(Uy0Application.context, "请安装微信!");
            return;
        }
        WXWebpageObject webpageContent = new WXWebpageObject();
        webpageContent.webpageUrl = url;
        WXMediaMessage mediaMessage = new WXMediaMessage(webpageContent);
        mediaMessage.title = "兼职无忧 ";
        mediaMessage.description = "在手机上做任务，碎片时间挣零花。免费在线兼职平台";
        // The share logo is encoded as JPEG at quality 100 and sent as the thumbnail bytes of the
        // web page card.
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.ic_share_logo);
        mediaMessage.thumbData = ImageUtils.bitmap2Bytes(bmp, Bitmap.CompressFormat.JPEG, 100);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction id, which WeChat returns in
        // its response so it can be matched to this request.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = mediaMessage;
        // WXSceneSession sends to a chat and WXSceneTimeline posts to Moments, depending on which
        // sheet item was tapped.
        req.scene = scene;
        api.sendReq(req);
    }

}
