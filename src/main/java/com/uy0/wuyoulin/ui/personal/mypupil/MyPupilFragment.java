/*
 * Shows pupil statistics and share actions for a promotion link. onCreateView inflates the binding
 * and spaces two grids. onActivityCreated then binds MyPupilViewModel, starts its promotion load
 * and watches showDialog; each value it emits opens a bottom sheet of four share choices. The two
 * WeChat choices go through sendWechat, which needs the api created in regToWx. The receiver
 * registered there repeats the app registration, and onDestroy unregisters it.
 */
package com.uy0.wuyoulin.ui.personal.mypupil;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.uy0.wuyoulin.R;
import com.uy0.wuyoulin.bean.PromoteEntity;
import com.uy0.wuyoulin.databinding.MyPupilFragmentBinding;
import com.uy0.wuyoulin.ui.Uy0Application;
import com.uy0.wuyoulin.ui.WebviewActivity;
import com.uy0.wuyoulin.ui.personal.ScanCodeActivity;
import com.uy0.wuyoulin.utilities.ClipboardUtils;
import com.uy0.wuyoulin.utilities.UToast;

public class MyPupilFragment extends Fragment {
    /**
     * This is created in regToWx and used by sendWechat and the receiver, so it stays null until
     * onActivityCreated has run.
     */
    private IWXAPI api;

    public static MyPupilFragment newInstance() {
        return new MyPupilFragment();
    }

    private MyPupilViewModel mViewModel;
    private MyPupilFragmentBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = MyPupilFragmentBinding.inflate(inflater, container, false);


        // margins is two 20px margins and itemsWidth is three 210px cells. The remaining width split
        // six ways is the gap, e.g. a 1080 screen gives (1080 - 40 - 630) / 6 = 68.
        int margins = (int) (getResources().getDimension(R.dimen.dd_dimen_20px) * 2);
        int itemsWidth = (int) (getResources().getDimension(R.dimen.dd_dimen_210px) * 3);

        int space = (ScreenUtils.getAppScreenWidth() - margins - itemsWidth) / 6;
        // The decoration keeps no per-list state, so one instance serves both grids.
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(space, 3);

        binding.rvTotalCounts1.addItemDecoration(spaceItemDecoration);
        binding.rvTodayCounts.addItemDecoration(spaceItemDecoration);

        binding.rvTotalCounts1.setClickable(true);

        binding.cc.setOnClickListener((view -> {
            // The token kept in the uy0_share_preference store is appended as the token query
            // parameter of the friends page URL.
            String url = "https://m.app-site.example/friend?token=" + SPUtils.getInstance("uy0_share_preference").getString("token");
            WebviewActivity.launch(view.getContext(), "好友人数", url, true);
        }));
        return binding.getRoot();

    }

    /**
     * Indents items by column: with column 3, positions 0, 3 and 6 get no left offset, 1, 4 and 7
     * get one space, and 2, 5 and 8 get two. With a space of 68 that gives 0, 68 and 136. Only
     * left is set, so this decoration adds no vertical gap.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private final int space;
        private final int column;

        public SpaceItemDecoration(int space, int column) {
            this.space = space;
            this.column = column;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int pos = parent.getChildAdapterPosition(view);
            int columnIndex = pos % this.column;
            outRect.left = columnIndex * this.space;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ViewModelProviders.of(this) scopes the view model to this fragment, so the host activity
        // gets a separate instance.
        mViewModel = ViewModelProviders.of(this).get(MyPupilViewModel.class);
        // The binding already exists here because onCreateView runs before onActivityCreated. This
        // call hands the view model to the layout binding.
        binding.setViewModel(mViewModel);
        mViewModel.promotion();
        // Each link set on showDialog opens a fresh share sheet for that link.
        mViewModel.showDialog.observe(this, new Observer<PromoteEntity>() {
            @Override
            public void onChanged(PromoteEntity promoteEntity) {
                showSimpleBottomSheetGrid(getContext(), promoteEntity);
            }
        });

        // This must come before any sendWechat call, since that method uses api without a null
        // check.
        regToWx();
    }


    /**
     * The int after each label becomes the item view's tag. The listener casts that tag back and
     * switches on it, so the numbers 0 to 3 must stay matched between addItem and the cases.
     */
    public void showSimpleBottomSheetGrid(Context context, PromoteEntity promoteEntity) {
        new QMUIBottomSheet.BottomGridSheetBuilder(context)
                .addItem(R.drawable.icon_more_operation_share_friend, "分享到微信", 0, 0)
                .addItem(R.drawable.icon_more_operation_share_moment, "分享到朋友圈", 1, 0)
                .addItem(R.drawable.icon_more_operation_share_scan, "二维码分享", 2, 0)
                .addItem(R.drawable.icon_more_operation_share_copy, "复制链接推广", 3, 0)
                .setAddCancelBtn(true)
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomGridSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView) {
                        // Dismissing first closes the sheet before the chosen action opens another
                        // screen or shows a toast.
                        dialog.dismiss();
                        int tag = (int) itemView.getTag();

                        switch (tag) {
                            case 0:
                                // The scene goes straight into req.scene: a session sends to a
                                // chat, a timeline to Moments.
                                sendWechat(promoteEntity.getUrl(), SendMessageToWX.Req.WXSceneSession);
                                break;
                            case 1:
                                sendWechat(promoteEntity.getUrl(), SendMessageToWX.Req.WXSceneTimeline);
                                break;
                            case 2:
                                ScanCodeActivity.launch(context, promoteEntity.getUrl());
                                break;
                            case 3:
                                Toast.makeText(context, "已复制链接", Toast.LENGTH_SHORT).show();
                                ClipboardUtils.copyText(promoteEntity.getUrl());
                                break;
                        }

                    }
                })
                .build()
                .show();
    }


    /**
     * The same app id goes to createWXAPI and registerApp. The receiver is registered on
     * getContext(), and onDestroy unregisters it against that same context.
     */
    protected void regToWx() {
        //通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", true);

        //将应用的appId注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");

        //监听微信启动广播，重新注册到微信
        getContext().registerReceiver(receiver, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    /**
     * This field is initialised when the fragment is constructed, so it already exists when
     * regToWx registers it.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            api.registerApp("YOUR_WECHAT_APP_ID");
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // getContext() is null once the fragment is detached, and then the unregister step is
        // skipped.
        if (getContext() != null) {
            getContext().unregisterReceiver(receiver);
        }
    }

    public void sendWechat(String url, int scene) {
        if (!api.isWXAppInstalled()) {
            UToast.toast(Uy0Application.context, "请安装微信!");
            return;
        }

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);

        msg.title = "兼职无忧 ";
        msg.description = "在手机上做任务，碎片时间挣零花。免费在线兼职平台";
        // The logo is decoded on every call and compressed as JPEG at quality 100 into thumbData,
        // the byte form the message carries as its preview.
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.ic_share_logo);
        msg.thumbData = ImageUtils.bitmap2Bytes(thumb, Bitmap.CompressFormat.JPEG, 100);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds gives requests sent in different milliseconds distinct
        // transaction strings.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;

        //发送到微信
        req.scene = scene;
        api.sendReq(req);
    }

}
