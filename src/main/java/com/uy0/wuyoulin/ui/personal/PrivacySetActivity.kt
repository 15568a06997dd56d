/*
 * Lets the user choose whether their QQ and WeChat contacts are shown, and edit those account
 * strings. launch passes the current UserInfoBean as a Parcelable extra, and onCreate fills the
 * switches and fields from it. The save button sends the values to InviteViewModel.modifyContract,
 * and the result comes back through modifyStatus: true shows a success TipsDialog, false shows a
 * failure toast.
 */
package com.uy0.wuyoulin.ui.personal

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.gyf.immersionbar.ImmersionBar
import com.uy0.wuyoulin.R
import com.uy0.wuyoulin.bean.UserInfoBean
import com.uy0.wuyoulin.ui.BaseActivity
import com.uy0.wuyoulin.ui.dialog.TipsDialog
import com.uy0.wuyoulin.utilities.UToast
import com.uy0.wuyoulin.viewmodels.InviteViewModel

import kotlinx.android.synthetic.main.activity_privacy_set.*

class PrivacySetActivity : BaseActivity() {
    // Set in onCreate before the click listener and observer that use it are registered.
    private lateinit var mViewModel: InviteViewModel

    companion object {
        const val USER_INFO = "user_info"

        @JvmStatic
        fun launch(context: Context, userInfoBean: UserInfoBean?) {
            context.startActivity(Intent(context, PrivacySetActivity::class.java).apply {
                putExtra(USER_INFO, userInfoBean)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_set)
        mViewModel = ViewModelProviders.of(this).get(InviteViewModel::class.java)
        ImmersionBar.with(this).reset().statusBarDarkFont(true).transparentStatusBar().init()
        // Null when launch got a null bean or the activity was started without the extra; the
        // fields then keep their layout defaults.
        val userInfo = intent.getParcelableExtra<UserInfoBean>(USER_INFO)
        if (userInfo != null) {
            // Display flags are ints where 1 means shown; any other value leaves the switch off.
            switch_qq.isChecked = userInfo.display_qq == 1
            switch_wx.isChecked = userInfo.display_wechat == 1
            et_qq_account.setText(userInfo.contract_qq)
            et_wx_account.setText(userInfo.contract_wechat)
        }

        iv_back.setOnClickListener { finish() }

        tv_save_modify.setOnClickListener {
            // Switch states go back in the same 1/0 form, and account text is trimmed before
            // sending.
            val switchQQ = if (switch_qq.isChecked) 1 else 0
            val switchWx = if (switch_wx.isChecked) 1 else 0
            mViewModel.modifyContract(switchQQ, switchWx, et_qq_account.text.trim().toString(), et_wx_account.text.trim().toString())
        }

        // Bound to this activity's lifecycle, so a result that arrives while it is stopped is
        // delivered only once it is started again.
        mViewModel.modifyStatus.observe(this, Observer {
            if (it) {
                TipsDialog.newInstance("保存成功", true).setDimAmount(0.6f).setShowBottom(false).setMargin(30).showAllowingStateLoss(supportFragmentManager)
            } else {
                UToast.toast(applicationContext, "修改失败")
            }
        })

    }
}
