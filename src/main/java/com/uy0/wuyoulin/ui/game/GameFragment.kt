/*
 * Hosts the game list view and shows a loading indicator until the game SDK reports the list
 * ready. initGameView registers the ready callback, shows the loader and then posts the game
 * view's inflation, so the callback exists before inflation starts. onDestroy removes that
 * callback and releases the ImmersionBar state that initImmersionBar set up.
 */
package com.uy0.wuyoulin.ui.game

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cmcm.cmgame.CmGameSdk
import com.cmcm.cmgame.IGameListReadyCallback
import com.gyf.immersionbar.ImmersionBar
import com.uy0.wuyoulin.R
import com.uy0.wuyoulin.ui.BaseFragment
import kotlinx.android.synthetic.main.fragment_game.*

class GameFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_game, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initGameView()
    }

    private fun initGameView() {
        // Set before the inflate is posted, so the SDK already has the callback when it starts
        // building the list.
        CmGameSdk.setGameListReadyCallback(object : IGameListReadyCallback {
            override fun onGameListReady() {
                loading_view.smoothToHide()
            }
        })
        loading_view.smoothToShow()
        // Posted with a 100 ms delay, so inflation runs on the main thread after onViewCreated has
        // returned.
        gameView.postDelayed(Runnable { gameView.inflate(activity) }, 100)
    }

    override fun onDestroy() {
        super.onDestroy()
        ImmersionBar.destroy(this)
        // Detached here so the callback from initGameView no longer touches loading_view once the
        // fragment is destroyed.
        CmGameSdk.removeGameListReadyCallback()
    }

    // Gives a transparent status bar with dark icons, and fits the content below the system bars.
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
    }

    companion object {
        @JvmStatic
        fun newInstance(): GameFragment {
            return GameFragment()
        }
    }
}
