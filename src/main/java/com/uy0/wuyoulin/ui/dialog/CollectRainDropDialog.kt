/*
 * Shows the outcome of a rain-drop collection and, depending on that outcome, offers a follow-up
 * action. newInstance puts a CollectRainDropStatus into the arguments, and onViewCreated reads it
 * back to set the title, message and icon and to pick the action button. The double-claim action
 * calls the listener. The no-bind failure starts Alipay authorisation: AuthViewModel emits auth
 * info, a worker thread runs authV2, and mHandler handles the result on its looper, binding and
 * dismissing on success. The view also loads an ad and runs a 3-second countdown that ends by
 * revealing the close icon.
 */
package com.uy0.wuyoulin.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.alipay.sdk.app.AuthTask
import com.uy0.wuyoulin.R
import com.uy0.wuyoulin.base.BaseDialog
import com.uy0.wuyoulin.base.ViewHolder
import com.uy0.wuyoulin.bean.AliAuthBean
import com.uy0.wuyoulin.bean.AuthResult
import com.uy0.wuyoulin.bean.CollectRainDropStatus
import com.uy0.wuyoulin.ui.Uy0Application
import com.uy0.wuyoulin.utilities.AntiShake
import com.uy0.wuyoulin.utilities.TTAdUtils
import com.uy0.wuyoulin.utilities.UToast
import com.uy0.wuyoulin.viewmodels.AuthViewModel

class CollectRainDropDialog : BaseDialog() {

    /**
     * Created in initCountdownTimer and cancelled in onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null
    private lateinit var authViewModel: AuthViewModel
    /**
     * Stays null until setOnDoubleClickListener is called; every use goes through ?., so without a
     * listener the callbacks are skipped.
     */
    private var mOnCallbackListener: OnCallbackListener? = null

    companion object {

        fun newInstance(statusBean: CollectRainDropStatus): CollectRainDropDialog {
            // The status goes in the fragment arguments, so each instance, a restored one too,
            // shows its own.
            CollectRainDropDialog.statusBean = statusBean
            return CollectRainDropDialog().apply { arguments = Bundle().apply { putSerializable("status", statusBean) } }
        }

        /**
         * This companion field is shared by every instance. It is written by newInstance and
         * written again by onViewCreated from the arguments, so the last writer wins.
         */
        private var statusBean: CollectRainDropStatus? = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOutCancel(false)
        // ViewModelProviders.of(this) scopes the view model to this dialog fragment, not to its
        // activity.
        authViewModel = ViewModelProviders.of(this).get(AuthViewModel::class.java)
        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            mOnCallbackListener?.onClose()
            dismiss()
        }
        // If the arguments hold no status this is null, so the texts keep their layout values and
        // no action is configured.
        statusBean = arguments?.getSerializable("status") as CollectRainDropStatus?
        statusBean?.let {
            requireView().findViewById<TextView>(R.id.tv_title).text = it.title()
            requireView().findViewById<TextView>(R.id.tv_status).text = it.msg()
            requireView().findViewById<ImageView>(R.id.iv_status).setImageResource(it.icon())
        }
        statusBean?.let {
            // A status other than these three gets only its title, message and icon, with no
            // action button.
            when (it) {
                CollectRainDropStatus.LITTLE_RAIN_SUCCESS -> {
                    requireView().findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_action).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_action).text = "翻倍领取"
                    requireView().findViewById<TextView>(R.id.tv_action).setOnClickListener { v ->
                        if (AntiShake.check(v.id)) return@setOnClickListener
                        // The dialog is dismissed before onDoubleClick, so the listener runs while
                        // the dialog is already closing.
                        dismiss()
                        mOnCallbackListener?.onDoubleClick()
                    }
                }
                CollectRainDropStatus.COMMON_RAIN_SUCCESS -> {
                    requireView().findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
                }
                CollectRainDropStatus.NO_BIND_ALI_FAILURE -> {
                    requireView().findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_title).textSize = 20f
                    requireView().findViewById<TextView>(R.id.tv_action).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_action).text = "去验证"
                    requireView().findViewById<TextView>(R.id.tv_action).setOnClickListener {
                        if (AntiShake.check(it.id)) return@setOnClickListener
                        aliAuth()
                    }
                }
            }
        }
        TTAdUtils.loadIntervalAd(activity, requireView().findViewById<FrameLayout>(R.id.fl_ad))
        initCountdownTimer()
    }

    private fun aliAuth() {
        // Requests the auth info; the observer below reacts to the value once it is emitted.
        authViewModel.getAuth()
        // Every emission of auth info starts a new thread for authV2. The result is posted to
        // mHandler so the UI work runs on the main thread. One observer, however often it is tapped.
        authViewModel.authInfo.removeObservers(this)
        authViewModel.authInfo.observe(this, Observer<AliAuthBean> {
            // authV2 is called with true and blocks until the user finishes authorising, so it has
            // to run off the main thread.
            val runnable = Runnable {
                // 构造AuthTask 对象
                val authTask = AuthTask(activity)
                // 调用授权接口，获取授权结果
                val result = authTask.authV2(it.auth, true)
                val msg = Message().apply {
                    // Reuses SignInDialog's flag, which is the value handleMessage matches on.
                    what = SignInDialog.SDK_AUTH_FLAG
                    obj = result
                }
                mHandler.sendMessage(msg)
            }
            // 在子线程中调用授权接口
            val authThread = Thread(runnable)
            authThread.start()
        })
    }

    private fun initCountdownTimer() {
        // The timer runs 3000 ms and ticks every 1000 ms, showing millisUntilFinished / 1000 + 1:
        // for example, 2999 ms left shows 3 and 999 ms left shows 1.
        countDownTimer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                requireView().findViewById<TextView>(R.id.tv_countdown_time).text =
                    ((millisUntilFinished / 1000) + 1).toString()
            }

            override fun onFinish() {
                // The close icon is made visible only at this point, so the dialog cannot be
                // closed by that icon until the countdown ends.
                requireView().findViewById<ImageView>(R.id.iv_close)?.visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_countdown_time).visibility =
                    View.INVISIBLE
            }

        }
        countDownTimer?.start()
    }

    /**
     * Nothing is bound here; all view setup happens in onViewCreated.
     */
    override fun convertView(holder: ViewHolder, dialog: BaseDialog) = Unit

    override fun setUpLayoutId() = R.layout.dialog_collect_rain_drop

    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SignInDialog.SDK_AUTH_FLAG -> {
                    // msg.obj is expected to be the result map produced by authV2 in aliAuth.
                    val result: Map<String, String> = msg.obj as Map<String, String>
                    // 授权状态为 9000 且结果码为 200 则代表授权成功
                    val authResult = AuthResult(result, true)
                    val resultStatus = authResult.resultStatus
                    // The account is bound only when the status is 9000 and the code is 200; any
                    // other result leaves the dialog open with no message.
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(
                            authResult.resultCode,
                            "200"
                        )
                    ) {
                        UToast.toast(
                            Uy0Application.context,
                            "授权成功!"
                        )
                        authViewModel.bindAli(authResult.authCode)
                       // Dismissing with state loss allowed, because the result can arrive after
                       // the host has saved its state.
                       dismissAllowingStateLoss()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        TTAdUtils.onDestroy()
        // Cancelling stops onTick and onFinish from calling requireView after the view is gone,
        // where it would throw.
        countDownTimer?.cancel()
    }

    interface OnCallbackListener {
        fun onDoubleClick()
        fun onClose()
    }

    override fun onKeyBack() {
        // Unlike the close icon, the back key dismisses before telling the listener.
        dismiss()
        mOnCallbackListener?.onClose()
    }

    /**
     * Sets the listener for both onDoubleClick and onClose, and returns this dialog so calls can
     * be chained.
     */
    fun setOnDoubleClickListener(onCallbackListener: OnCallbackListener?): BaseDialog {
        mOnCallbackListener = onCallbackListener
        return this
    }
}
