/*
 * Shows an invite-reward screen. onCreate inflates the layout, makes the status bar transparent
 * with dark icons, wires the clicks, and then fills four description TextViews. Each description
 * mixes plain text with reward figures tinted red by getRichText. Back closes the screen, the
 * channel-detail link opens CooperationActivity, and the invite button opens a full-window
 * ShareDialog.
 */
package com.uy0.wuyoulin.ui.cooperation

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import com.gyf.immersionbar.ImmersionBar
import com.uy0.wuyoulin.R
import com.uy0.wuyoulin.ui.BaseActivity
import com.uy0.wuyoulin.ui.dialog.ShareDialog
import com.uy0.wuyoulin.utilities.SpannableStringUtils

class NewCooperateActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun lunch(context: Context) {
            context.startActivity(Intent(context, NewCooperateActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_cooperate)
        // This runs after setContentView, so the bar settings apply to the window that was just
        // inflated.
        ImmersionBar.with(this).reset().statusBarDarkFont(true).transparentStatusBar().init()
        initListener()
        initRichText()
    }

    private fun initRichText() {
        val tvInviteDesc = findViewById<TextView>(R.id.tv_invite_derect_desc)
        // The direct-invite text pairs a 10% task reward with 0.5元 per withdrawal, while the
        // indirect text below uses 5% and 0.3元.
        tvInviteDesc.text = SpannableStringUtils.getBuilder("完成任务：任务奖励")
            .append(getRichText("10%"))
            .append("\n成功提现：每次提现奖励")
            .append(getRichText("0.5元"))
            .create()

        val tvInviteDesc2 = findViewById<TextView>(R.id.tv_invite_inderect_desc)
        tvInviteDesc2.text = SpannableStringUtils.getBuilder("完成任务：任务奖励")
            .append(getRichText("5%"))
            .append("\n成功提现：每次提现奖励")
            .append(getRichText("0.3元"))
            .create()

        val tvRainInviteDesc = findViewById<TextView>(R.id.tv_rain_income_derect)
        // The rain-drop texts follow the same pattern: direct invites give 400 drops plus 10% of
        // collected drops, and indirect invites give 200 plus 5%.
        tvRainInviteDesc.text = SpannableStringUtils.getBuilder("好友完成首次签到：")
            .append(getRichText("雨滴*400"))
            .append("\n好友成功采集雨滴：")
            .append(getRichText("采集雨滴的10%"))
            .create()

        val tvRainInviteDesc2 = findViewById<TextView>(R.id.tv_rain_income_inderect)
        tvRainInviteDesc2.text = SpannableStringUtils.getBuilder("好友完成首次签到：")
            .append(getRichText("雨滴*200"))
            .append("\n好友成功采集雨滴：")
            .append(getRichText("采集雨滴的5%"))
            .create()
    }

    private fun getRichText(text: String): SpannableStringBuilder {
        // The figure gets its own builder with a #E60012 foreground colour, so appending it into
        // another builder colours only that segment.
        return SpannableStringUtils.getBuilder(text).setForegroundColor(Color.parseColor("#E60012")).create()
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.tv_channel_detail).setOnClickListener {
            CooperationActivity.launch(this)
        }
        findViewById<TextView>(R.id.tv_invite).setOnClickListener {
            // Each tap builds a new ShareDialog sized to fill the window, with a 0.6 dim behind
            // it.
            ShareDialog.newInstance()
                .setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                .setDimAmount(0.6f)
                .setShowBottom(true)
                .showAllowingStateLoss(supportFragmentManager)
        }
    }
}
