/*
 * Shows a web page inside AgentWeb under a header with a title, the user's nickname and an invite
 * button. launch packs the title and URL into the Intent, and initView reads them back when the
 * activity is created. The nickname comes from HomeViewModel: getUserInfo is called, and the
 * userInfoBean observer writes it into tv_nickname. The back key, other key events and the pause,
 * resume and destroy callbacks are all passed to AgentWeb, so its WebView follows the activity.
 */
package com.uy0.wuyoulin.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.uy0.wuyoulin.R
import com.uy0.wuyoulin.ui.dialog.ShareDialog
import com.uy0.wuyoulin.viewmodels.HomeViewModel
import kotlinx.android.synthetic.main.activity_rank_webview.*

class RankWebviewActivity : BaseActivity() {

    private lateinit var mHomeViewModel: HomeViewModel
    // Assigned only in initView. Every lifecycle and key override below reads it, so initView must
    // run in onCreate before any of them.
    private lateinit var mAgentWeb: AgentWeb

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rank_webview)
        // The view model is scoped to this activity, so it is kept across configuration changes.
        mHomeViewModel = ViewModelProviders.of(this).get(HomeViewModel::class.java)
        initView()
        mHomeViewModel.getUserInfo()
        // The observer is bound to this activity's lifecycle. It updates the nickname each time
        // userInfoBean emits while the activity is active, and it is removed on destroy.
        mHomeViewModel.userInfoBean.observe(this, Observer {
            tv_nickname.text=it.nickname
        })
    }

    private fun initView() {
        ImmersionBar.with(this)
            .reset()
            .statusBarDarkFont(true)
            .transparentStatusBar()
            .init()
        iv_back.setOnClickListener {
            finish()
        }
        iv_invite.setOnClickListener {
            // The share dialog fills the screen, dims the area behind it to 0.6 and is anchored to
            // the bottom.
            ShareDialog.newInstance()
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setDimAmount(0.6f)
                .setShowBottom(true)
                .showAllowingStateLoss(supportFragmentManager)
        }
        val title = intent.getStringExtra(KEY_TITLE)
        // With no title extra, tv_title keeps whatever text the layout gives it.
        if (title!=null){
            tv_title.text=title
        }
        val url = intent.getStringExtra(KEY_URL)
        // The web view fills fl_container and shows a progress indicator in colorPrimary with
        // height 3. It uses strict security checking, shows agentweb_error_page when the main
        // frame fails, does not allow other apps to open links, and intercepts unknown URL
        // schemes.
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
        // The first back press moves back through the page history. The activity closes only when
        // no page is left to go back to.
        if (!mAgentWeb.back()){
            finish()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // AgentWeb gets the key first, and returning true stops the activity from handling a key
        // it already used.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    override fun onPause() {
        // The WebView is paused before the activity's own onPause runs. On resume and destroy it
        // is likewise handled before super.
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
        /**
         * These keys are private, so launch is the only way to build a correctly filled Intent.
         */
        private const val KEY_TITLE="key_title"

        @JvmStatic
        fun launch(context: Context, title:String,url:String){
            val intent = Intent(context, RankWebviewActivity::class.java)
            intent.putExtra(KEY_URL,url)
            intent.putExtra(KEY_TITLE,title)
            context.startActivity(intent)
        }

    }

}
