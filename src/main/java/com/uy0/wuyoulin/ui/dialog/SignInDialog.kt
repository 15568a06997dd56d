/*
 * Shows the outcome of a daily sign-in and offers the next step for that outcome. newInstance puts
 * a CheckInBean in a companion field, and onViewCreated reads it to set the status text, icon and
 * buttons for each SignInStatus. It also loads an ad and starts a three-second countdown that ends
 * by showing the close icon. The Alipay path runs in a fixed order: aliAuth asks the view model
 * for auth info, then runs AuthTask on a worker thread. mHandler checks the result on its own
 * thread, then binds the account, dismisses and tells OnAliAuthListener.
 */
package com.uy0.wuyoulin.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.alipay.sdk.app.AuthTask
import com.uy0.wuyoulin.R
import com.uy0.wuyoulin.base.BaseDialog
import com.uy0.wuyoulin.base.ViewHolder
import com.uy0.wuyoulin.bean.AuthResult
import com.uy0.wuyoulin.bean.CheckInBean
import com.uy0.wuyoulin.bean.SignInStatus
import com.uy0.wuyoulin.ui.Uy0Application
import com.uy0.wuyoulin.ui.rainDrop.RainDropActivity
import com.uy0.wuyoulin.utilities.TTAdUtils
import com.uy0.wuyoulin.utilities.UToast
import com.uy0.wuyoulin.viewmodels.AuthViewModel

class SignInDialog : BaseDialog() {
    /**
     * Assigned in onViewCreated, so aliAuth and mHandler can only use it after the view exists.
     */
    private lateinit var authViewModel: AuthViewModel
    /**
     * Created in initCountdownTimer and cancelled in onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
    }

    override fun setUpLayoutId(): Int {
        return R.layout.dialog_sign_in
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //不可取消
        setOutCancel(false)

        //广告加载
        TTAdUtils.loadIntervalAd(activity, requireView().findViewById(R.id.fl_ad))

        // ViewModelProviders.of(this) scopes the model to this dialog fragment, not to its
        // activity.
        authViewModel = ViewModelProviders.of(this).get(AuthViewModel::class.java)
        requireView().findViewById<View>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        //初始化ui
        checkInBean?.let {
            requireView().findViewById<TextView>(R.id.tv_status).text = it.signInStatus.msg()
            requireView().findViewById<ImageView>(R.id.iv_status).setImageResource(it.signInStatus.icon())
            requireView().findViewById<TextView>(R.id.tv_desc).text = it.signInStatus.desc(it.amount.toDouble())
            when (it.signInStatus) {
                SignInStatus.SIGN_IN_SUCCESS -> {//签到成功
                    requireView().findViewById<TextView>(R.id.btn_left).run {
                        text = "通知好友来领红包"
                        setOnClickListener { _ ->
                            //通知好友来领红包
                            inviteFriend()
                        }
                    }
                }
                SignInStatus.NOT_ENOUGH_RAIN_FAILURE -> {//雨滴不够
                    requireView().findViewById<TextView>(R.id.btn_left).run {
                        text = "去邀请好友"
                    }

                    requireView().findViewById<TextView>(R.id.btn_right).run {
                        visibility = View.VISIBLE
                        text = "去采集雨滴"
                    }

                    //邀请好友
                    requireView().findViewById<TextView>(R.id.btn_left).setOnClickListener {
                        //邀请好友
                        inviteFriend()
                    }
                    //采集雨滴
                    requireView().findViewById<TextView>(R.id.btn_right).setOnClickListener {
                        // Here it is the clicked View, not the bean, so the activity is launched
                        // from the button's context.
                        RainDropActivity.launch(it.context,false)
                    }

                    requireView().findViewById<TextView>(R.id.tv_sign_need).run {
                        visibility = View.VISIBLE
                        // Inside run the receiver is the TextView, so it still refers to the
                        // CheckInBean from let.
                        text = "签到需消耗${it.const_energy}雨滴，当前雨滴：${it.energy}"
                    }
                }
                SignInStatus.HAS_SIGN_FAILURE -> {//已经签到了
                    requireView().findViewById<TextView>(R.id.btn_left).run {
                        text = "通知好友来领红包"
                        setOnClickListener { _ ->
                            //通知好友来领红包
                            inviteFriend()
                        }
                    }
                }
                SignInStatus.NO_ALI_AUTH_FAILURE, SignInStatus.ALI_AUTH_FAILURE -> {//未支付宝授权,支付宝授权失败
                    requireView().findViewById<TextView>(R.id.btn_left).run {
                        // Enum constants are singletons, so === picks the label:
                        // NO_ALI_AUTH_FAILURE gets "前往授权" and ALI_AUTH_FAILURE gets "重新授权".
                        text = if (it.signInStatus === SignInStatus.NO_ALI_AUTH_FAILURE) "前往授权" else "重新授权"
                        setOnClickListener { _ ->
                            //授权支付宝
                            aliAuth()
                        }
                    }
                }
                SignInStatus.ALI_AUTH_SUCCESS -> {//支付宝授权通过
                    requireView().findViewById<TextView>(R.id.btn_left).run {
                        text = "通知好友来领红包"
                        setOnClickListener { _ ->
                            //通知好友来领红包
                            inviteFriend()
                        }
                    }
                }
                else -> {
                }
            }
        }

        authViewModel.bindResult.observe(this, Observer { result ->

        })

        initCountdownTimer()
    }

    private fun initCountdownTimer() {
        // Counts 3000 ms with 1000 ms ticks; at about 2995 ms left onTick shows 2995/1000+1 = 3,
        // then 2, then 1.
        countDownTimer = object : CountDownTimer(3000, 1000) {
            override fun onFinish() {
                // INVISIBLE rather than GONE keeps the countdown's space, so the layout does not
                // shift when the close icon appears.
                requireView().findViewById<View>(R.id.iv_close)?.visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.tv_countdown_time).visibility = View.INVISIBLE
            }

            override fun onTick(millisUntilFinished: Long) {
                requireView().findViewById<TextView>(R.id.tv_countdown_time).text = (millisUntilFinished / 1000 + 1).toString()
            }
        }
        countDownTimer?.start()
    }


    /**
     * 支付宝授权
     */
    private fun aliAuth() {
        // Starts the request; the auth string comes back through the authInfo LiveData observed
        // below.
        authViewModel.getAuth()
        // authV2 blocks, so it runs on a new thread, and its result map is posted to mHandler.
        // One observer, however often the button is pressed.
        authViewModel.authInfo.removeObservers(this)
        authViewModel.authInfo.observe(this, Observer { aliAuthBean ->
            val runnable = Runnable {
                // AuthTask is given the host activity, so this needs the dialog to still be
                // attached when the observer fires.
                val authTask = AuthTask(activity)
                val result: Map<String?, String?> = authTask.authV2(aliAuthBean.auth, true)
                val msg = Message()
                msg.what = SDK_AUTH_FLAG
                msg.obj = result
                mHandler.sendMessage(msg)
            }

            // 必须异步调用
            val authThread = Thread(runnable)
            authThread.start()
        })
    }

    /**
     * 去邀请好友界面
     */
    private fun inviteFriend() {
        // Shown on childFragmentManager, so the share dialog belongs to this dialog; full screen,
        // dimmed by 0.6 and shown from the bottom.
        ShareDialog.newInstance()
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setDimAmount(0.6f)
                .setShowBottom(true)
                .showAllowingStateLoss(childFragmentManager)
    }


    @SuppressLint("HandlerLeak")
    val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_AUTH_FLAG -> {
                    // msg.obj is the map posted with SDK_AUTH_FLAG by the auth thread.
                    val result = AuthResult(msg.obj as Map<String?, String?>, true)
                    val resultStatus: String = result.getResultStatus()
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(result.getResultCode(), "200")) {
                        UToast.toast(Uy0Application.context, "授权成功!")
                        authViewModel.bindAli(result.getAuthCode())
                        dismissAllowingStateLoss()
                        // Called after dismissing, and only with true, so listeners hear of
                        // success alone.
                        mOnAliAuthListener?.onAliAuth(true)

                    }
                }
                else -> {
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        TTAdUtils.onDestroy()
        // Stops further ticks and onFinish calls once the fragment is destroyed.
        countDownTimer?.cancel()
    }

    /**
     * The back key still closes the dialog even though outside taps cannot.
     */
    override fun onKeyBack() {
        dismiss()
    }

    /**
     * Returns the dialog for chaining; set it before authorisation completes, or success goes
     * unreported.
     */
    fun setOnAliAuthListener(onAliAuthListener: OnAliAuthListener?): BaseDialog {
        mOnAliAuthListener = onAliAuthListener
        return this
    }

    private var mOnAliAuthListener: OnAliAuthListener? = null

    interface OnAliAuthListener {
        fun onAliAuth(isSuccess: Boolean)
    }

    companion object {
        /**
         * Tags auth results in mHandler's message queue.
         */
        const val SDK_AUTH_FLAG = 256

        /**
         * One slot shared by every instance; each newInstance call replaces it.
         */
        private var checkInBean: CheckInBean? = null
        @JvmStatic
        fun newInstance(checkInBean: CheckInBean): SignInDialog {
            Companion.checkInBean = checkInBean
            return SignInDialog()
        }
    }
}
