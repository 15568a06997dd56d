/*
 * Shows the check-in result. newInstance packs the CheckBean, its status and its gold into
 * arguments. onCreateView inflates the data-bound layout, starts a TimeCount on the message and
 * close views, requests one native express ad, and shows either the success or the failed look.
 * The ad arrives later in onADLoaded, which puts its view into bannerContainer, so that field must
 * be set before loadAdv runs. onDestroyView cancels the countdown and destroys the current ad
 * view; the red packet button hands the bean's link and clipboard text to
 * H5DialogFragment.startTaskFor.
 */
package com.uy0.wuyoulin.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;
import com.uy0.wuyoulin.R;
import com.uy0.wuyoulin.bean.CheckBean;
import com.uy0.wuyoulin.databinding.DialogCheckInBinding;
import com.uy0.wuyoulin.ui.TimeCount;

import java.util.List;

/**
 * 签到结果弹窗
 */
public class CheckInDialogFragment extends DialogFragment implements NativeExpressAD.NativeExpressADListener {

    /**
     * Holds the ad view; it is filled from the binding in onCreateView and emptied before each new
     * ad is added.
     */
    FrameLayout bannerContainer;

    /**
     * A value of 0 shows the success layout with the gold amount; any other value shows the failed
     * layout.
     */
    private int status;

    private int gold;
    /**
     * Either set through setCheckBean before the view is created or, if still null, read from the
     * arguments.
     */
    private CheckBean checkBean;

    /**
     * The ad currently shown; it is destroyed when a new one replaces it and when the view is
     * destroyed.
     */
    NativeExpressADView nativeExpressADView;
    NativeExpressAD nativeExpressAD;


    String posId = "YOUR_GDT_POS_ID";
    String appid = "YOUR_GDT_APP_ID";


    String TAG = "ADV";

    /**
     * Status and gold are stored as separate int entries as well as inside the whole bean;
     * onCreateView reads them from these int entries.
     */
    public static CheckInDialogFragment newInstance(CheckBean checkBean) {
        Bundle arguments = new Bundle();
        arguments.putInt("status", checkBean.getStatus());
        arguments.putInt("gold", checkBean.getGold());
        arguments.putSerializable("check_bean", checkBean);
        CheckInDialogFragment adFragment = new CheckInDialogFragment();
        adFragment.setArguments(arguments);
        return adFragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Touching outside the dialog doesn't close it; the close view does.
        getDialog().setCanceledOnTouchOutside(false);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        // A transparent window background leaves only the layout's own drawn area visible around
        // the centred content.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {


        DialogCheckInBinding dialogCheckInBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_check_in, container, false);

        View view = dialogCheckInBinding.getRoot();

        // Must be assigned before loadAdv, since onADLoaded adds the ad view to it.
        bannerContainer = dialogCheckInBinding.container;

        TextView countdownView = dialogCheckInBinding.getMsg;
        ImageView closeView = dialogCheckInBinding.closeFragment;

        //倒计时
        timeCount = new TimeCount(3000, 1000, countdownView, closeView);
        // Cancelled in onDestroyView so it doesn't keep updating views that are gone.
        timeCount.start();

        loadAdv();

        // A bean passed to setCheckBean takes precedence over the copy in the arguments.
        if (checkBean == null) {
            checkBean = (CheckBean) getArguments().getSerializable("check_bean");
        }
        dialogCheckInBinding.setCheck(checkBean);


        view.findViewById(R.id.close_fragment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        ImageView imgCheckPic = view.findViewById(R.id.img_check_pic);
        TextView integralCheck = view.findViewById(R.id.integral_check);
        TextView tvCheckDescription = view.findViewById(R.id.check_in_desc);
        TextView tvFinishChecked = view.findViewById(R.id.finish_check_in);

        status = getArguments().getInt("status");
        gold = getArguments().getInt("gold");
        // Example: status 0 with gold 20 shows '+20' with the description and the success image;
        // any other status hides the amount and description and uses the failed image.
        if (status == 0) {
            integralCheck.setText("+" + gold);

            integralCheck.setVisibility(View.VISIBLE);
            tvCheckDescription.setVisibility(View.VISIBLE);
            tvFinishChecked.setVisibility(View.VISIBLE);

            imgCheckPic.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.check_in_success_bg));

        } else {
            integralCheck.setVisibility(View.GONE);
            tvCheckDescription.setVisibility(View.GONE);
            tvFinishChecked.setVisibility(View.VISIBLE);

            imgCheckPic.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.check_in_failed_bg));
        }

        // Copies the bean's clipboard text, opens the red packet link in a browser, then closes
        // this dialog; dismissAllowingStateLoss avoids an exception if the state was already
        // saved.
        dialogCheckInBinding.getReadPacket.setOnClickListener(v -> {
            H5DialogFragment.startTaskFor(checkBean.getRed_link(), checkBean.getRed_clipboard());
            dismissAllowingStateLoss();
        });

        return view;
    }

    /**
     * Only takes effect if called before onCreateView, because the layout is bound once there.
     */
    public void setCheckBean(CheckBean checkBean) {
        this.checkBean = checkBean;
    }

    private void loadAdv() {

        //加载广告
        refreshAd();


    }

    private void refreshAd() {
        // The ad is full width with a height chosen by the SDK, and this fragment receives every
        // load and render callback.
        nativeExpressAD = new NativeExpressAD(getActivity(), new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT),
                appid, posId, this);

        // Video ads autoplay muted, and only on Wi-Fi.
        nativeExpressAD.setVideoOption(new VideoOption.Builder().setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI).setAutoPlayMuted(true).build());
        nativeExpressAD.setVideoPlayPolicy(VideoOption.VideoPlayPolicy.AUTO);
        // Requests a single ad; onADLoaded uses only the first element of the list.
        nativeExpressAD.loadAD(1);
    }

    /**
     * 加载广告回调;
     */
    @Override
    public void onADLoaded(List<NativeExpressADView> list) {

        Log.i(TAG, "onADLoaded: " + list.size());

        // A previously shown ad is destroyed before the new one replaces it, so at most one ad
        // view is held.
        if (nativeExpressADView != null) {
            nativeExpressADView.destroy();
        }
        nativeExpressADView = list.get(0);
        // Only ads whose pattern type is 2 get the media listener, whose callbacks are all empty.
        if (nativeExpressADView.getBoundData().getAdPatternType() == 2) {
            nativeExpressADView.setMediaListener(mediaListener);
        }
        nativeExpressADView.render();


        // Clears any earlier ad so the container never holds more than one.
        if (bannerContainer.getChildCount() > 0) {
            bannerContainer.removeAllViews();
        }

        bannerContainer.addView(nativeExpressADView);

    }

    /**
     * 加载失败回调方法;
     */
    @Override
    public void onNoAD(AdError adError) {
        // Failure is only logged; the container stays empty and the dialog works without an ad.
        Log.i("AD_DEMO", String.format("onADError, error code: %d, error msg: %s", adError.getErrorCode(), adError.getErrorMsg()));
    }


    /**
     * 渲染成功回调方法;
     */
    @Override
    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {

    }

    /**
     * 渲染失败回调方法;
     */
    @Override
    public void onRenderFail(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADExposure(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADClicked(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // timeCount is set in onCreateView, which runs before this.
        timeCount.cancel();
        if (nativeExpressADView != null) {
            nativeExpressADView.destroy();
        }
    }

    /**
     * Passed only to ads with pattern type 2 in onADLoaded; every callback does nothing.
     */
    private NativeExpressMediaListener mediaListener = new NativeExpressMediaListener() {
        @Override
        public void onVideoInit(NativeExpressADView adView) {

        }

        @Override
        public void onVideoLoading(NativeExpressADView adView) {

        }

        @Override
        public void onVideoReady(NativeExpressADView adView, long l) {

        }

        @Override
        public void onVideoStart(NativeExpressADView adView) {

        }

        @Override
        public void onVideoPause(NativeExpressADView adView) {

        }

        @Override
        public void onVideoComplete(NativeExpressADView adView) {

        }

        @Override
        public void onVideoError(NativeExpressADView adView, AdError adError) {

        }

        @Override
        public void onVideoPageOpen(NativeExpressADView adView) {

        }

        @Override
        public void onVideoPageClose(NativeExpressADView adView) {

        }
    };
    TimeCount timeCount;


}
