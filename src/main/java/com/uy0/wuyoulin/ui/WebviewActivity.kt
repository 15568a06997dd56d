/*
 * Shows a page in an AgentWeb view under a header with a back button and a title. It can
 * optionally use a yellow-themed background. launch writes the title, the URL and the theme flag
 * into the Intent, and initView reads them once in onCreate. Back and key events go through
 * AgentWeb first, and the activity lifecycle callbacks are passed on to its WebView.
 */
package com.uy0.wuyoulin.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.widget.LinearLayout

import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.uy0.wuyoulin.R
import kotlinx.android.synthetic.main.activity_webview.*

class WebviewActivity : BaseActivity() {

    private lateinit var mAgentWeb: AgentWeb

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)
        initView()
    }

    private fun initView() {
        ImmersionBar.with(this)
            .reset()
            .statusBarDarkFont(true)
            .transparentStatusBar()
            .init()
        // A missing flag counts as false, which leaves the layout's own background.
        val yellowTheme = intent.getBooleanExtra(IS_YELLOW_THEME, false)
        if (yellowTheme){
            // The root background is set to colorPrimary, the same color as the progress
            // indicator.
            ll_root.setBackgroundColor(resources.getColor(R.color.colorPrimary))
        }
        iv_back.setOnClickListener {
            finish()
        }
        val title = intent.getStringExtra(KEY_TITLE)
        if (title!=null){
            tv_title.text=title
        }
        val url = intent.getStringExtra(KEY_URL)
        // The setup matches RankWebviewActivity: strict security, its own error page, no opening
        // of other apps, unknown schemes intercepted and an indicator of height 3.
        mAgentWeb=AgentWeb.with(this)
            .setAgentWebParent(fl_container,LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator(resources.getColor(R.color.colorPrimary),3)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
            .interceptUnkownUrl()
            .createAgentWeb()
            .ready()
            .go(url)
    }

    override fun onBackPressed() {
        // The activity finishes only once the page history has nothing to go back to.
        if (!mAgentWeb.back()){
            finish()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // A key consumed by AgentWeb is not passed to the activity.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        // The web view is paused, resumed and destroyed before the matching super call each time.
        mAgentWeb.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb.webLifeCycle.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        mAgentWeb.webLifeCycle.onDestroy()
        super.onDestroy()
    }

    companion object {

        private const val KEY_URL = "key_url"
        private const val KEY_TITLE="key_title"
        /**
         * This key is used only by launch and initView.
         */
        private const val IS_YELLOW_THEME = "isYellowTheme"

        @JvmStatic
        fun launch(context: Context, title:String, url:String, isYellowTheme:Boolean=false){
            val intent = Intent(context, WebviewActivity::class.java)
            intent.putExtra(KEY_TITLE,title)
            intent.putExtra(KEY_URL,url)
            intent.putExtra(IS_YELLOW_THEME,isYellowTheme)
            context.startActivity(intent)
        }

    }

}
