/*
 * Shows a result dialog for an irrigation or rain-prayer action. newInstance records the
 * IrrigateStatus and the remaining prayer count in companion fields, and onViewCreated reads them
 * to fill the icon and texts and to set up the bottom action area for each status. For some
 * statuses the action button dismisses the dialog, plays a reward ad through TTAdUtils and calls
 * the OnPrayRainListener when the ad closes. For the missing-raindrop status it opens a share
 * dialog instead. An interval ad is loaded on open, and a three-second countdown runs before the
 * close icon is made visible.
 */
package com.uy0.wuyoulin.ui.dialog

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.uy0.wuyoulin.R
import com.uy0.wuyoulin.base.BaseDialog
import com.uy0.wuyoulin.base.ViewHolder
import com.uy0.wuyoulin.bean.IrrigateStatus
import com.uy0.wuyoulin.utilities.TTAdUtils

class IrrigateDialog : BaseDialog() {
    /**
     * Runs the 3-second countdown; it is kept in a field so onDestroy can cancel it and stop its
     * callbacks from touching the view.
     */
    private var countDownTimer: CountDownTimer? = null

    companion object {
        /**
         * Companion fields are shared by every IrrigateDialog instance, so onViewCreated sees
         * whatever the most recent newInstance call set; the values are not stored in the
         * fragment's arguments.
         */
        private var irrigateStatus : IrrigateStatus? = null
        private var remainedPrayTimes : Int = 0
        @JvmStatic
        fun newInstance(irrigateStatus: IrrigateStatus, remainedPrayTimes: Int = 0): IrrigateDialog {
            this.irrigateStatus = irrigateStatus
            this.remainedPrayTimes = remainedPrayTimes
            return IrrigateDialog()
        }
    }

    /**
     * Set through setOnPrayRainListener and notified only when a reward ad closes; if it is null
     * the ad still plays but nothing is notified.
     */
    private var mOnPrayRainListener: OnPrayRainListener? = null

    interface OnPrayRainListener {
        fun onPrayRain()
    }
    
    //布局
    override fun setUpLayoutId(): Int {
        return R.layout.dialog_irrigate
    }

    override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOutCancel(false)

        //加载插屏广告
        TTAdUtils.loadIntervalAd(activity as Activity, requireView().findViewById<FrameLayout>(R.id.fl_ad))
        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        // With no status set, the texts and bottom area keep their layout values, and only the ad
        // and the countdown run.
        irrigateStatus?.let {
            requireView().findViewById<ImageView>(R.id.iv_status).setImageResource(it.icon())
            requireView().findViewById<TextView>(R.id.tv_status).text = it.msg()
            requireView().findViewById<TextView>(R.id.tv_desc).text = it.desc()

            when(it) {
                IrrigateStatus.IRRIGATE_SUCCESS -> { //灌溉成功
                    // The reward video is offered only while prayer chances remain; at 0 the
                    // bottom area is left as the layout defines it.
                    if (remainedPrayTimes > 0) {
                        requireView().findViewById<LinearLayout>(R.id.ll_bottom).visibility =
                            View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tv_tip).visibility =
                            View.VISIBLE
                        requireView().findViewById<TextView>(R.id.btn_action).text = "观看视频"
                        requireView().findViewById<TextView>(R.id.btn_action).background =
                            resources.getDrawable(R.drawable.bg_yellow_gradient2)

                        requireView().findViewById<TextView>(R.id.btn_action).setOnClickListener {
                            // The dialog is dismissed before the ad loads, so the listener is
                            // reached through this captured field after the dialog is gone; it
                            // fires on onAdClose, not when the ad starts.
                            dismiss()
                            TTAdUtils.loadTTRewardAd(activity as Activity, object :
                                TTAdUtils.RewardAdInteractionListener {
                                override fun onAdClose() {
                                    mOnPrayRainListener?.onPrayRain()
                                }

                                override fun onGetAdFail() {
                                }

                            })
                        }
                    }
                }

                IrrigateStatus.IRRIGATE_FAILURE -> { //灌溉失败
                    requireView().findViewById<LinearLayout>(R.id.ll_bottom).visibility =
                        View.GONE
                }

                IrrigateStatus.PRAY_SUCCESS -> { //祈雨成功
                    requireView().findViewById<LinearLayout>(R.id.ll_bottom).visibility =
                        View.GONE
                }

                IrrigateStatus.WATCH_VIDEO_SUCCESS -> { //观看视频成功
                    requireView().findViewById<LinearLayout>(R.id.ll_bottom).visibility =
                        View.GONE
                }

                IrrigateStatus.ENERGY_INCREASE_SUCCESS -> { //赚雨滴成功
                    requireView().findViewById<LinearLayout>(R.id.ll_bottom).visibility =
                        View.GONE
                }

                IrrigateStatus.PRAY -> { //祈雨
                    requireView().findViewById<LinearLayout>(R.id.ll_bottom).visibility =
                        View.VISIBLE
                    // Status text turns red for PRAY, and also for PRAY_FAILURE and
                    // NOT_ENOUGH_RAINDROP below.
                    requireView().findViewById<TextView>(R.id.tv_status).setTextColor(
                        Color.parseColor(
                            "#FF0000"
                        )
                    )
                    requireView().findViewById<TextView>(R.id.btn_action).text = "祈雨"
                    requireView().findViewById<TextView>(R.id.btn_action).setTextColor(Color.WHITE)
                    requireView().findViewById<TextView>(R.id.btn_action).background =
                        resources.getDrawable(R.drawable.bg_pink)

                    // Uses the same dismiss-then-reward-ad flow as IRRIGATE_SUCCESS, with the
                    // listener called when the ad closes.
                    requireView().findViewById<TextView>(R.id.btn_action).setOnClickListener {
                        dismiss()
                        TTAdUtils.loadTTRewardAd(activity as Activity, object :
                            TTAdUtils.RewardAdInteractionListener {
                            override fun onAdClose() {
                                mOnPrayRainListener?.onPrayRain()
                            }

                            override fun onGetAdFail() {
                            }

                        })
                    }
                }

                IrrigateStatus.PRAY_FAILURE -> { //祈雨失败
                    requireView().findViewById<LinearLayout>(R.id.ll_bottom).visibility =
                        View.GONE
                    requireView().findViewById<TextView>(R.id.tv_status).setTextColor(
                        Color.parseColor(
                            "#FF0000"
                        )
                    )
                }

                IrrigateStatus.NOT_ENOUGH_RAINDROP -> { //缺雨滴
                    requireView().findViewById<LinearLayout>(R.id.ll_bottom).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_status).setTextColor(
                        Color.parseColor(
                            "#FF0000"
                        )
                    )

                    requireView().findViewById<TextView>(R.id.btn_action).text = "邀请好友来领红包"
                    requireView().findViewById<TextView>(R.id.btn_action).setTextColor(Color.WHITE)
                    requireView().findViewById<TextView>(R.id.btn_action).background =
                        resources.getDrawable(R.drawable.bg_pink)

                    // Opens ShareDialog full-screen as a child of this dialog without dismissing
                    // it, so this dialog stays underneath and the button can be tapped again.
                    requireView().findViewById<TextView>(R.id.btn_action).setOnClickListener {
                        ShareDialog.newInstance()
                            .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                            .setDimAmount(0.6f)
                            .setShowBottom(true)
                            .showAllowingStateLoss(childFragmentManager)
                    }
                }

                IrrigateStatus.FREE_TIMES_USEUP -> {
                    requireView().findViewById<LinearLayout>(R.id.ll_bottom).visibility =
                        View.GONE
                }
            }
        }

        initCountdownTimer()
    }

    private fun initCountdownTimer() {
        // 3000 ms in total with 1000 ms ticks; the close icon is shown only in onFinish.
        countDownTimer = object : CountDownTimer(3000, 1000) {
            override fun onFinish() {
                requireView().findViewById<ImageView>(R.id.iv_close)?.visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_countdown_time).visibility = View.INVISIBLE
            }

            override fun onTick(millisUntilFinished: Long) {
                // Rounds up to whole seconds: 2999 ms remaining gives 2 + 1 = 3, 1500 gives 1 + 1
                // = 2 and 400 gives 0 + 1 = 1, so the label never reads 0 before onFinish hides
                // it.
                requireView().findViewById<TextView>(R.id.tv_countdown_time).text = (millisUntilFinished / 1000 + 1).toString()
            }

        }
        countDownTimer?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        TTAdUtils.onDestroy()
        // Stops further onTick and onFinish callbacks, which call requireView and would throw once
        // the view no longer exists.
        countDownTimer?.cancel()
    }

    override fun onKeyBack() {
        // Back always dismisses, even before the countdown has revealed the close icon.
        dismiss()
    }

    //暴露点击祈雨的回调
    fun setOnPrayRainListener(listener: OnPrayRainListener?): BaseDialog {
        mOnPrayRainListener = listener
        return this
    }
}
