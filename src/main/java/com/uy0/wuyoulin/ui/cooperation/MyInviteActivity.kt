/*
 * Builds the invite screen from four sources: the wish-pool bean passed in the intent, today's
 * check-in status from HomeViewModel, friend energy totals from InviteViewModel, and the user's
 * invite details from HomeViewModel. In onCreate, each init method asks a view model for data and
 * observes its LiveData, so the views fill in whenever results are posted. Submitting an invite
 * code goes through InviteViewModel.bindUcode. A successful bind asks for user info again, and
 * initInviteInfo then switches the inviter section to match the new bind_ucode. mUserInfo keeps
 * the latest user info for the contact dialog.
 */
package com.uy0.wuyoulin.ui.cooperation

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.qmuiteam.qmui.widget.QMUIProgressBar
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.uy0.wuyoulin.R
import com.uy0.wuyoulin.bean.UserInfoBean
import com.uy0.wuyoulin.bean.WishPoolBean
import com.uy0.wuyoulin.ui.BaseActivity
import com.uy0.wuyoulin.ui.WebviewActivity
import com.uy0.wuyoulin.ui.dialog.MyInviterDialog
import com.uy0.wuyoulin.ui.dialog.ShareDialog
import com.uy0.wuyoulin.ui.dialog.TipsDialog
import com.uy0.wuyoulin.ui.wishPool.WishPoolActivity
import com.uy0.wuyoulin.utilities.SpannableStringUtils
import com.uy0.wuyoulin.utilities.UToast
import com.uy0.wuyoulin.viewmodels.HomeViewModel
import com.uy0.wuyoulin.viewmodels.InviteViewModel

import java.util.Calendar

import kotlin.jvm.JvmStatic

class MyInviteActivity : BaseActivity() {

    private lateinit var mViewModel: InviteViewModel
    private lateinit var mHomeViewModel: HomeViewModel
    /**
     * Holds the latest user info, or null until the first user info result arrives. It is handed
     * unchanged to MyInviterDialog, so tapping contact before then gives the dialog null.
     */
    private var mUserInfo: UserInfoBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_invite)
        //status bar
        ImmersionBar.with(this).reset().statusBarDarkFont(true).transparentStatusBar().init()
        // Both view models come from this activity's provider, so they live as long as the
        // activity scope and are not recreated on rotation.
        mViewModel = ViewModelProviders.of(this).get(InviteViewModel::class.java)
        mHomeViewModel = ViewModelProviders.of(this).get(HomeViewModel::class.java)
        initWishPoolInfo()
        initSignStatus()
        initFriendEnergy()
        initListener()
        observerViewModel()
    }

    @SuppressLint("SetTextI18n")
    private fun initFriendEnergy() {
        // The request is made before the observer is attached. LiveData hands its current value to
        // a new observer once the activity is active, so a result posted in between is still
        // shown.
        mViewModel.getFriendEnergy()
        mViewModel.friendEnergyInfo.observe(this, Observer { friendEnergy ->
            findViewById<TextView>(R.id.tv_friend_count).text = "好友人数：${friendEnergy.friends}"
            // Each total is the sum of the two levels: 30 level-one plus 12 level-two energy shows
            // 42. The today total on the next lines is built the same way.
            findViewById<TextView>(R.id.tv_total_bonus).text = "${(friendEnergy.total_lv1_energy + friendEnergy.total_lv2_energy)}"
            findViewById<TextView>(R.id.tv_lv1_bonus).text = "${friendEnergy.total_lv1_energy}"
            findViewById<TextView>(R.id.tv_lv2_bonus).text = "${friendEnergy.total_lv2_energy}"
            findViewById<TextView>(R.id.tv_today_total_bonus).text = "${(friendEnergy.lv1_today_energy + friendEnergy.lv2_today_energy)}"
            findViewById<TextView>(R.id.tv_today_lv1_bonus).text = "${friendEnergy.lv1_today_energy}"
            findViewById<TextView>(R.id.tv_today_lv2_bonus).text = "${friendEnergy.lv2_today_energy}"
        })
    }


    private fun initWishPoolInfo() {
        findViewById<QMUIProgressBar>(R.id.progress_bar).setType(2)
        // If the activity was started without this extra, the block below is skipped and the
        // progress views keep their layout defaults.
        val wishPool = intent.getParcelableExtra<WishPoolBean>(WISH_POOL_BEAN)
        if (wishPool != null) {
            findViewById<TextView>(R.id.tv_pool_progress).text = "已完成${wishPool.wished_process}%"
            // The label shows wished_process as it is, while the bar takes its toInt() form.
            findViewById<QMUIProgressBar>(R.id.progress_bar).progress = wishPool.wished_process.toInt()
            // Only the percentage is colored, and it is then appended after the plain label text.
            val todayProgress = SpannableStringUtils.getBuilder("${wishPool.today_wished_process}%")
                    .setForegroundColor(Color.parseColor("#E60012"))
                    .create()
            findViewById<TextView>(R.id.tv_today_progress).text = SpannableStringUtils.getBuilder("今日浇灌进度")
                    .append(todayProgress)
                    .create()
        }
    }

    private fun initSignStatus() {
        mHomeViewModel.getCheckInTimes()
        mHomeViewModel.getCheckInTimesEvent().observe(this, Observer {
            // Only checked_today equal to 1 gives the signed background. Any other value shows the
            // unsigned one.
            findViewById<FrameLayout>(R.id.ll_sign_status).background = if (it.checked_today == 1)
                resources.getDrawable(R.drawable.bg_signed)
            else
                resources.getDrawable(R.drawable.bg_unsign)
        })
        // Calendar.MONTH counts from zero, hence the +1: March 5 shows as 3月5日.
        findViewById<TextView>(R.id.tv_date).text = (Calendar.getInstance().get(Calendar.MONTH) + 1).toString() + "月" + Calendar.getInstance().get(Calendar.DAY_OF_MONTH) + "日"
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_irrigate).setOnClickListener {
            WishPoolActivity.lunch(this)
        }
        findViewById<TextView>(R.id.tv_invite_friend).setOnClickListener {
            ShareDialog.newInstance()
                    .setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                    .setDimAmount(0.6f)
                    .setShowBottom(true)
                    .showAllowingStateLoss(supportFragmentManager)
        }
        findViewById<TextView>(R.id.tv_friend_count).setOnClickListener {
            // The stored token goes into the page URL as a query parameter, so the web page
            // receives this user's token.
            val token = SPUtils.getInstance("uy0_share_preference").getString("token")
            WebviewActivity.launch(this, "好友人数", "https://m.wishpool.example/yudiinvite?token=$token")
        }
        findViewById<TextView>(R.id.tv_contact).setOnClickListener {
            MyInviterDialog.newInstance(mUserInfo)
                    .setDimAmount(0.6f)
                    .setShowBottom(false)
                    .setMargin(33)
                    .showAllowingStateLoss(supportFragmentManager)
        }
        findViewById<TextView>(R.id.tv_submit_code).setOnClickListener {
            // Trimming makes input of only spaces count as empty, so it gets the toast and no bind
            // request is sent.
            val inviteCode = findViewById<EditText>(R.id.et_invite_code).text.trim().toString()
            if (inviteCode.isEmpty()) {
                UToast.toast(applicationContext, "邀请码为空!")
                return@setOnClickListener
            }
            mViewModel.bindUcode(inviteCode)
        }
    }

    private fun observerViewModel() {
        // Shows a success or failure tip for each result. Only on success is user info fetched
        // again, which re-runs initInviteInfo so the inviter section reflects the new binding.
        mViewModel.bindUcodeStatus.observe(this, Observer {
            TipsDialog.newInstance(if (it) "绑定成功" else "绑定失败", it)
                    .setDimAmount(0.6f)
                    .setShowBottom(false)
                    .setMargin(60)
                    .show(supportFragmentManager)
            if (it) {
                mHomeViewModel.getUserInfo()
            }
        })
        // The first user info request, made before its observer is attached.
        mHomeViewModel.getUserInfo()
        mHomeViewModel.getUserInfoBean().observe(this, Observer {
            initInviteInfo(it)
        })
    }

    private fun initInviteInfo(userInfo: UserInfoBean?) {
        mUserInfo = userInfo
        if (userInfo != null) {
            findViewById<TextView>(R.id.tv_my_invite_code).text = "我的邀请码：${userInfo.ucode}"
            // With 0 the whole inviter block is hidden. With 1 the invite layout shows, and the
            // contact button and inviter code are hidden. With 2 the inviter's code, avatar and
            // contact button show. Any other value leaves visibility as it was, and neither 1 nor
            // 2 makes cl_my_inviter visible again.
            when (userInfo.bind_ucode) {
                0 -> {
                    findViewById<ConstraintLayout>(R.id.cl_my_inviter).visibility = View.GONE
                }
                1 -> {
                    findViewById<TextView>(R.id.tv_contact).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_invite).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_invite_code).visibility = View.GONE
                }
                2 -> {
                    findViewById<TextView>(R.id.tv_contact).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_invite).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_invite_code).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_other_invite_code).text = "他的邀请码：${userInfo.parent_ucode}"
                    // The launcher icon stands in while the avatar loads and if loading fails.
                    Glide.with(this).load(userInfo.parent_avatar)
                            .placeholder(R.mipmap.ic_app_launcher)
                            .error(R.mipmap.ic_app_launcher)
                            .into(findViewById<QMUIRadiusImageView>(R.id.iv_avatar))
                }
            }
        }

    }

    companion object {
        /**
         * The same key is written by launch and read in initWishPoolInfo.
         */
        const val WISH_POOL_BEAN = "wish_pool_bean"
        @JvmStatic
        fun launch(context: Context, wishPoolBean: WishPoolBean) {
            val intent = Intent(context, MyInviteActivity::class.java)
            intent.putExtra(WISH_POOL_BEAN, wishPoolBean)
            context.startActivity(intent)
        }
    }
}
