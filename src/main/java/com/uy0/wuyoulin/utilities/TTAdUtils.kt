/*
 * Holds at most one preloaded reward video and one live interstitial in process-wide fields.
 * preLoadRewardAd loads a video with no listener, which only stores it. loadTTRewardAd takes that
 * stored video and shows it, or else loads one and shows it as soon as it arrives, so a preloaded
 * video is used once. Interstitials render asynchronously into a given container, replacing its
 * children, and each new one destroys the one before; onDestroy destroys the last. Reward failures
 * reach the caller as onGetAdFail, while interstitial failures just empty the container.
 */
package com.uy0.wuyoulin.utilities

import android.app.Activity
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

/**
 * Pangle ads: the reward video shown before a large raindrop or a prayer for rain, and the
 * interstitial shown inside the result dialogs.
 */
object TTAdUtils {

    private const val REWARD_CODE_ID = "YOUR_TT_REWARD_CODE_ID"
    private const val INTERVAL_CODE_ID = "YOUR_TT_INTERVAL_CODE_ID"

    /**
     * Filled only by a load started without a listener; cleared when it is shown or released.
     */
    private var mRewardAd: TTRewardVideoAd? = null
    private var mIntervalAd: TTNativeExpressAd? = null

    interface RewardAdInteractionListener {
        fun onAdClose()
        fun onGetAdFail()
    }

    /**
     * Loads a reward video ahead, so the next loadTTRewardAd shows at once.
     */
    @JvmStatic
    fun preLoadRewardAd(activity: Activity) {
        loadReward(activity, null)
    }

    /**
     * Shows a reward video and tells the listener when it closes, or that none could be had.
     */
    @JvmStatic
    fun loadTTRewardAd(activity: Activity, listener: RewardAdInteractionListener) {
        val ad = mRewardAd
        if (ad != null) {
            // Cleared before showing, so the same video is never handed out twice.
            mRewardAd = null
            show(activity, ad, listener)
        } else {
            // With nothing preloaded, the listener waits on a network load.
            loadReward(activity, listener)
        }
    }

    @JvmStatic
    fun releaseRewardAd() {
        mRewardAd = null
    }

    /**
     * Shows an interstitial in the container, once it has rendered.
     */
    @JvmStatic
    fun loadIntervalAd(activity: Activity?, container: FrameLayout) {
        if (activity == null || activity.isFinishing) {
            return
        }
        // 300 wide, with height 0 left for the ad to size.
        val slot = AdSlot.Builder().setCodeId(INTERVAL_CODE_ID).setExpressViewAcceptedSize(300f, 0f).build()
        TTAdSdk.getAdManager().createAdNative(activity).loadNativeExpressAd(slot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String) {
                // A failed load empties the container, so no ad from an earlier load stays in
                // view.
                container.removeAllViews()
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                // An empty list shows nothing and leaves the container as it was.
                val ad = ads.firstOrNull() ?: return
                // Only one interstitial is kept, so the previous one is destroyed before the new
                // one replaces it.
                mIntervalAd?.destroy()
                mIntervalAd = ad
                ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
                    override fun onAdClicked(view: android.view.View, type: Int) {}
                    override fun onAdShow(view: android.view.View, type: Int) {}
                    override fun onRenderFail(view: android.view.View, msg: String, code: Int) {
                        container.removeAllViews()
                    }

                    override fun onRenderSuccess(view: android.view.View, width: Float, height: Float) {
                        // Replaces rather than adds, so repeated loads into one container never
                        // stack views.
                        container.removeAllViews()
                        container.addView(view)
                    }
                })
                // Rendering is asynchronous; the view is only added in onRenderSuccess.
                ad.render()
            }
        })
    }

    @JvmStatic
    fun onDestroy() {
        mIntervalAd?.destroy()
        mIntervalAd = null
    }

    private fun loadReward(activity: Activity, listener: RewardAdInteractionListener?) {
        val slot = AdSlot.Builder().setCodeId(REWARD_CODE_ID).setSupportDeepLink(true).build()
        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(slot, object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String) {
                // Preloads have a null listener, so their failures are silent.
                listener?.onGetAdFail()
            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                // A null listener marks a preload, so the ad is kept for later instead of shown.
                if (listener == null) {
                    mRewardAd = ad
                } else {
                    show(activity, ad, listener)
                }
            }

            override fun onRewardVideoCached() {}
        })
    }

    private fun show(activity: Activity, ad: TTRewardVideoAd, listener: RewardAdInteractionListener) {
        // A finishing activity can't show the video, so the caller hears the same as when no ad
        // could be had.
        if (activity.isFinishing) {
            listener.onGetAdFail()
            return
        }
        ad.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
            override fun onAdShow() {}
            override fun onAdVideoBarClick() {}
            // Only closing and video errors are passed on; completion, verification and skipping
            // are ignored here.
            override fun onAdClose() {
                listener.onAdClose()
            }

            override fun onVideoComplete() {}
            override fun onVideoError() {
                listener.onGetAdFail()
            }

            override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String) {}
            override fun onSkippedVideo() {}
        })
        ad.showRewardVideoAd(activity)
    }
}
