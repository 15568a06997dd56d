/*
 * Loads ads through the ad SDK: a native express ad rendered into a page's container, and a reward
 * video played as soon as it loads. A static field shares one express view across pages. Each new
 * load destroys the previous view, and onDestroy releases the last one. The reward video reports
 * only its close or failure to the caller's listener.
 */
package com.uy0.wuyoulin.adv;

import android.app.Activity;
import android.view.ViewGroup;

import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.List;

/**
 * GDT ads: the native express ad shown in a page's ad container, and the reward video that doubles
 * a little raindrop.
 */
public class AdvData {

    /**
     * Identifiers passed to the SDK for the app and for the express and reward ad slots.
     */
    private static final String APP_ID = "YOUR_GDT_APP_ID";
    private static final String EXPRESS_POS_ID = "YOUR_GDT_POS_ID";
    private static final String REWARD_POS_ID = "YOUR_GDT_REWARD_POS_ID";

    /**
     * Static, so at most one express view stays alive in the process; a load on one page destroys
     * the view another page shows.
     */
    private static NativeExpressADView sExpressView;

    public interface OnAdCloseListener {
        void onAdClose();

        void onADFailed(AdError adError);
    }

    private AdvData() {
    }

    /**
     * Loads an express ad; it shows in the container when one is given.
     */
    public static void initExpressAd(Activity activity, ViewGroup container) {
        // Full width with a height set by the ad; loadAD(1) asks for one ad.
        new NativeExpressAD(activity, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), APP_ID, EXPRESS_POS_ID,
                new NativeExpressAD.NativeExpressADListener() {
                    @Override
                    public void onADLoaded(List<NativeExpressADView> list) {
                        // An empty list or a finishing activity is ignored, and the previous view
                        // is kept.
                        if (list.isEmpty() || activity.isFinishing()) {
                            return;
                        }
                        // The old view is destroyed before the new one takes its place in the
                        // field.
                        if (sExpressView != null) {
                            sExpressView.destroy();
                        }
                        sExpressView = list.get(0);
                        sExpressView.render();
                        // A null container still loads and renders the ad; it stays in the field,
                        // unshown, until the next load or onDestroy.
                        if (container != null) {
                            container.removeAllViews();
                            container.addView(sExpressView);
                        }
                    }

                    @Override
                    public void onNoAD(AdError adError) {
                    }

                    @Override
                    public void onRenderSuccess(NativeExpressADView adView) {
                    }

                    @Override
                    public void onRenderFail(NativeExpressADView adView) {
                    }

                    @Override
                    public void onADExposure(NativeExpressADView adView) {
                    }

                    @Override
                    public void onADClicked(NativeExpressADView adView) {
                    }

                    @Override
                    public void onADClosed(NativeExpressADView adView) {
                        // Clears the whole container given at load time, which also drops any
                        // other child there; the view itself is destroyed only by a later load or
                        // by onDestroy.
                        if (container != null) {
                            container.removeAllViews();
                        }
                    }

                    @Override
                    public void onADLeftApplication(NativeExpressADView adView) {
                    }

                    @Override
                    public void onADOpenOverlay(NativeExpressADView adView) {
                    }

                    @Override
                    public void onADCloseOverlay(NativeExpressADView adView) {
                    }
                }).loadAD(1);
    }

    /**
     * Same as initExpressAd.
     */
    public static void loadOriginalAd(Activity activity, ViewGroup container) {
        initExpressAd(activity, container);
    }

    /**
     * Plays a reward video and tells the listener when it closes or fails.
     */
    public static void showRewardVideoAd(Activity activity, boolean volumeOn, OnAdCloseListener listener) {
        // A one-element array lets the listener, created in the same expression as the ad, reach
        // the ad later to show it.
        final RewardVideoAD[] ad = new RewardVideoAD[1];
        ad[0] = new RewardVideoAD(activity, REWARD_POS_ID, new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                // The video shows as soon as loading finishes, so calling this method both loads
                // and plays it.
                ad[0].showAD();
            }

            @Override
            public void onVideoCached() {
            }

            @Override
            public void onADShow() {
            }

            @Override
            public void onADExpose() {
            }

            @Override
            public void onReward() {
            }

            @Override
            public void onADClick() {
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onADClose() {
                // Called on close whether or not onReward fired, so this listener does not learn
                // whether the reward was earned.
                listener.onAdClose();
            }

            @Override
            public void onError(AdError adError) {
                listener.onADFailed(adError);
            }
        }, volumeOn);
        // Starts the load that leads to onADLoad or onError; listener must not be null, since both
        // callbacks call it directly.
        ad[0].loadAD();
    }

    public static void onDestroy() {
        // Releases the shared view and clears the field, so a later load starts fresh and any page
        // showing the view loses its ad.
        if (sExpressView != null) {
            sExpressView.destroy();
            sExpressView = null;
        }
    }
}
