/*
 * Runs the wish pool screen: it loads the pool's state through WishPoolViewModel, then counts each
 * tap on the watering button locally, spending free taps first and then raindrops, and moves the
 * energy bar at once. The taps go to the server in batches: when the free taps run out, when the
 * energy bar fills, and when the fragment is destroyed. Three observed results (pool info,
 * watering, rain prayer) overwrite the local counters and open IrrigateDialog variants. Each
 * result resets the tap counter so that the next batch starts from zero.
 */
package com.uy0.wuyoulin.ui.wishPool

import android.content.DialogInterface
import android.graphics.drawable.ClipDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.gyf.immersionbar.ImmersionBar
import com.uy0.wuyoulin.R
import com.uy0.wuyoulin.bean.IrrigateBean
import com.uy0.wuyoulin.bean.IrrigateStatus
import com.uy0.wuyoulin.bean.PrayRainBean
import com.uy0.wuyoulin.bean.WishPoolBean
import com.uy0.wuyoulin.ui.BaseFragment
import com.uy0.wuyoulin.ui.dialog.IrrigateDialog
import com.uy0.wuyoulin.ui.dialog.IrrigateGuideDialog
import com.uy0.wuyoulin.utilities.AntiShake
import com.uy0.wuyoulin.utilities.GlideUtils
import com.uy0.wuyoulin.utilities.TTAdUtils
import com.uy0.wuyoulin.viewmodels.WishPoolViewModel

/**
 * The wish pool, shown on its own page (WishPoolActivity) and as a tab of the home screen.
 */
class WishPoolFragment:BaseFragment() {
    /**
     * Assigned in onViewCreated, so every method that reads it, onDestroy included, must run after
     * the view exists.
     */
    private lateinit var mViewModel:WishPoolViewModel
    /**
     * Time of the last batch sent because the bar was full. Further full-bar batches within 3000
     * ms of it are dropped.
     */
    private var mLastIrrigateTime:Long=0
    //当前免费浇灌次数
    private var mCurrentFreeTimes=0
    //当前剩余祈雨次数
    private var mRemainedPrayTimes=0
    //当前总能量
    private var mCurrentTotalEnergy=0
    //当前浇灌的能量
    private var mCurrentIrrigateEnergy=0
    //里程碑需要的能量
    private var mPerMilestoneEnergy=0
    //当前浇灌的次数
    private var mCurrentIrrigateTimes=0
    //每次浇灌的能量
    private var mPerIrrigateEnergy=20

    /**
     * The dialogs are shown through the child manager, so they belong to this fragment whether it
     * sits in WishPoolActivity or on the home screen.
     */
    private val supportFragmentManager get() = childFragmentManager

    /**
     * Looks up views in this fragment's own view. requireView throws IllegalStateException when no
     * view exists, so callers must run between onViewCreated and the view's destruction.
     */
    private fun <T : View> findViewById(id: Int): T = requireView().findViewById(id)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.activity_wish_pool, container, false)
    }

    /**
     * The view model must be created before initListener and getWishPoolInfo, because both read
     * mViewModel.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel=ViewModelProviders.of(this).get(WishPoolViewModel::class.java)
        initListener()
        getWishPoolInfo()
        TTAdUtils.preLoadRewardAd(requireActivity())
    }

    private fun initListener() {
        // Only the wish pool's own page can be closed; the home tab has no close button.
        findViewById<ImageView>(R.id.iv_close).visibility = if (activity is WishPoolActivity) View.VISIBLE else View.GONE
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { activity?.finish() }
        findViewById<FrameLayout>(R.id.fl_irrigate).setOnClickListener{
            // The tap is ignored whenever AntiShake.check returns true for this view's id and 200.
            if (AntiShake.check(it.id, 200)) return@setOnClickListener
            // The counter may go below zero, and a negative value marks a tap paid with raindrops.
            // Example with 1 free tap, 40 raindrops and 20 per tap: tap 1 uses the free tap, tap 2
            // leaves 20 raindrops, tap 3 leaves 0, and tap 4 reaches -20 and opens the not-enough
            // dialog.
            mCurrentFreeTimes--
            if (mCurrentFreeTimes<0){
                // Only paid taps are charged mPerIrrigateEnergy.
                mCurrentTotalEnergy-=mPerIrrigateEnergy
                if (mCurrentTotalEnergy<0){
                    IrrigateDialog.newInstance(IrrigateStatus.NOT_ENOUGH_RAINDROP)
                            .setShowBottom(true)
                            .setDimAmount(0.7f)
                            .setMargin(15)
                            .show(supportFragmentManager)
                    return@setOnClickListener
                }else{
                    findViewById<TextView>(R.id.tv_my_energy).text="我的雨滴："+mCurrentTotalEnergy
                }
            }
            GlideUtils.loadGif(context,R.drawable.gif_irrigate_effect,findViewById(R.id.iv_irrigate_effect),null,1)
            // The label shows the free taps still left and hides once none remain.
            if (mCurrentFreeTimes>0){
                findViewById<TextView>(R.id.tv_free_count).text="免费浇灌次数："+mCurrentFreeTimes
            }else{
                findViewById<TextView>(R.id.tv_free_count).visibility=View.GONE
            }

            // The energy and the tap count pile up locally until a batch is sent, and the server's
            // answer then replaces them.
            mCurrentIrrigateEnergy+=mPerIrrigateEnergy
            mCurrentIrrigateTimes++
            updateEnergyProgress(mCurrentIrrigateEnergy,mPerMilestoneEnergy)
            // The freshly decremented free count is passed in, so irrigate can spot the tap that
            // used up the last free one.
            irrigate(mCurrentFreeTimes,mCurrentIrrigateEnergy,mPerMilestoneEnergy)
            // Every tenth tap since the last reset offers a rain prayer, but only while
            // mRemainedPrayTimes is above zero.
            if (mCurrentIrrigateTimes>0&& mCurrentIrrigateTimes%10==0 && mRemainedPrayTimes>0){
                //浇灌10次提供了祈雨机会
                IrrigateDialog.newInstance(IrrigateStatus.PRAY)
                        .setOnPrayRainListener(object : IrrigateDialog.OnPrayRainListener{
                            override fun onPrayRain() {
                                // This prayer comes from the tap milestone and passes 0, while the
                                // prayer offered after a watering passes 1.
                                mViewModel.prayRain(0)

                            }
                        })
                        .setShowBottom(true)
                        .setDimAmount(0.7f)
                        .setMargin(15)
                        .show(supportFragmentManager)
            }
        }
    }

    /**
     * The data is requested first and the observers are attached afterwards. The LiveData owner is
     * the fragment itself, so the observers stay attached until the fragment is destroyed.
     */
    private fun getWishPoolInfo() {
        mViewModel.getWishPoolData()
        // The server's pool state replaces every local counter, including the per-tap cost and the
        // prayer allowance.
        mViewModel.wishPoolInfo.observe(this, Observer<WishPoolBean> {
            updateIrrigateProgress(it.wished_process)
            updateEnergyProgress(it.milestone_energy,it.per_milestone_energy)
                findViewById<TextView>(R.id.tv_energy_per_time).text="${it.per_wish_energy}雨滴/次"
            if (it.wish_free_times>0){
                findViewById<TextView>(R.id.tv_free_count).visibility=View.VISIBLE
                findViewById<TextView>(R.id.tv_free_count).text="免费浇灌次数："+it.wish_free_times
            }else{
                findViewById<TextView>(R.id.tv_free_count).visibility=View.GONE
            }
            findViewById<TextView>(R.id.tv_my_energy).text="我的雨滴："+it.energy

            // The guide is shown on each update that reports at least 50 free taps.
            showGuideView(it.wish_free_times)
            mCurrentFreeTimes=it.wish_free_times
            mCurrentTotalEnergy=it.energy
            mCurrentIrrigateEnergy=it.milestone_energy
            mPerMilestoneEnergy=it.per_milestone_energy
            mPerIrrigateEnergy=it.per_wish_energy
            mRemainedPrayTimes=it.raindance_free_times
            // Taps counted before this update are dropped without being sent.
            mCurrentIrrigateTimes=0
        })
        mViewModel.irrigateInfo.observe(this, Observer<IrrigateBean> {
            // A null value marks a failed watering. The full-energy animation is hidden 3000 ms
            // after the dialog closes.
            if (it==null){
                //浇灌异常
                IrrigateDialog.newInstance(IrrigateStatus.IRRIGATE_FAILURE)
                        .setOnDismissListener(object : DialogInterface.OnDismissListener {
                            override fun onDismiss(p0: DialogInterface?) {
                                findViewById<ImageView>(R.id.iv_full_energy).postDelayed(object : Runnable {
                                    override fun run() {
                                        toggleShowGif(false)
                                    }
                                }, 3000)
                            }
                        })
                        .setShowBottom(true)
                        .setDimAmount(0.7f)
                        .setMargin(15)
                        .show(supportFragmentManager)
            }else{
                updateIrrigateProgress(it.wished_process)
                updateEnergyProgress(it.milestone_energy,it.per_milestone_energy)
                // The per-tap label shows the locally kept cost, because this result does not
                // update mPerIrrigateEnergy.
                findViewById<TextView>(R.id.tv_energy_per_time).text="${mPerIrrigateEnergy}雨滴/次"
                if (it.wish_free_times>0){
                    findViewById<TextView>(R.id.tv_free_count).visibility=View.VISIBLE
                    findViewById<TextView>(R.id.tv_free_count).text="免费浇灌次数："+it.wish_free_times
                }else{
                    findViewById<TextView>(R.id.tv_free_count).visibility=View.GONE
                }
                findViewById<TextView>(R.id.tv_my_energy).text="我的雨滴："+it.energy

                // The result replaces the counters apart from the per-tap cost and the prayer
                // allowance, and the tap counter is reset because the batch has been counted.
                mCurrentFreeTimes=it.wish_free_times
                mCurrentTotalEnergy=it.energy
                mCurrentIrrigateEnergy=it.milestone_energy
                mPerMilestoneEnergy=it.per_milestone_energy
                mCurrentIrrigateTimes=0
                //浇灌成功
                IrrigateDialog.newInstance(if (it.isFreeTimesUseUp) IrrigateStatus.FREE_TIMES_USEUP else IrrigateStatus.IRRIGATE_SUCCESS,mRemainedPrayTimes)
                        .setOnPrayRainListener(object : IrrigateDialog.OnPrayRainListener{
                            // The success or used-up dialog receives mRemainedPrayTimes. Praying
                            // from it shows the full-energy animation and calls prayRain(1).
                            override fun onPrayRain() {
                                toggleShowGif(true)
                                mViewModel.prayRain(1)
                            }
                        })
                        .setOnDismissListener(object : DialogInterface.OnDismissListener {
                            override fun onDismiss(p0: DialogInterface?) {
                                findViewById<ImageView>(R.id.iv_full_energy).postDelayed(object : Runnable {
                                    override fun run() {
                                        toggleShowGif(false)
                                    }
                                }, 3000)
                            }
                        })
                        .setShowBottom(true)
                        .setDimAmount(0.7f)
                        .setMargin(15)
                        .show(supportFragmentManager)
            }
        })
        // A non-null result shows the dialog for its own status and takes over the raindrop total
        // and the prayer allowance. A null result shows PRAY_FAILURE.
        mViewModel.prayRainInfo.observe(this, Observer<PrayRainBean> {
            if (it!=null){
                IrrigateDialog.newInstance(it.irrigateStatus)
                        .setOnDismissListener(object : DialogInterface.OnDismissListener{
                            override fun onDismiss(p0: DialogInterface?) {
                                findViewById<ImageView>(R.id.iv_full_energy).postDelayed(object :Runnable{
                                    override fun run() {
                                        toggleShowGif(false)
                                    }
                                },3000)
                            }
                        })
                        .setShowBottom(true)
                        .setDimAmount(0.7f)
                        .setMargin(15)
                        .show(supportFragmentManager)
                findViewById<TextView>(R.id.tv_my_energy).text="我的雨滴："+it.energy
                mCurrentTotalEnergy=it.energy
                mRemainedPrayTimes=it.raindance_free_times
            }else{
                IrrigateDialog.newInstance(IrrigateStatus.PRAY_FAILURE)
                        .setShowBottom(true)
                        .setOnDismissListener(object :DialogInterface.OnDismissListener{
                            override fun onDismiss(p0: DialogInterface?) {
                                findViewById<ImageView>(R.id.iv_full_energy).postDelayed(object :Runnable{
                                    override fun run() {
                                        toggleShowGif(false)
                                    }
                                },3000)
                            }
                        })
                        .setDimAmount(0.7f)
                        .setMargin(15)
                        .show(supportFragmentManager)
            }
        })
    }

    /**
     * Opens the full-screen guide when the user has at least 50 free taps. The guide cannot be
     * closed by touching outside, and it is committed allowing state loss.
     */
    private fun showGuideView(wishFreeTimes: Int) {
        if (wishFreeTimes>=50){
            IrrigateGuideDialog.newInstance()
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    .setDimAmount(0.6f)
                    .setShowBottom(true)
                    .setOutCancel(false)
                    .setAnimStyle(R.style.normalAnimationDialog)
                    .showAllowingStateLoss(supportFragmentManager)
        }
    }

    /**
     * Decides whether the taps counted so far are sent now.
     */
    private fun irrigate(currentFreeTimes:Int, currentIrrigateEnergy: Int, perMilestoneEnergy: Int) {
        // The ratio is capped at 1. With a milestone of 0 the division yields Infinity, which the
        // cap also turns into 1.0.
        var progress=currentIrrigateEnergy.toDouble()/perMilestoneEnergy
        progress=if (progress>1) 1.0 else progress
        // This matches only the tap that takes the free count from 1 to 0, because later taps make
        // it negative. That batch is sent with 2, false and true.
        if (currentFreeTimes==0){
            mViewModel.irrigateWishPool(mCurrentIrrigateTimes,2,false,true)
        }else if (progress==1.0){
            // Once the bar is full, for example 80 + 20 of 100, a batch is sent with 2 while free
            // taps remain and 1 otherwise, throttled to one per 3000 ms.
            if ((System.currentTimeMillis()-mLastIrrigateTime)<3000) return
            mLastIrrigateTime=System.currentTimeMillis()
            mViewModel.irrigateWishPool(mCurrentIrrigateTimes, if (mCurrentFreeTimes>0) 2 else 1)
            toggleShowGif(true)
        }
    }

    /**
     * Shows the energy as "current/milestone" and clips the bar to match.
     */
    internal fun updateEnergyProgress(currentIrrigateEnergy: Int, perMilestoneEnergy: Int) {
        findViewById<TextView>(R.id.tv_energy_progress).text = "${currentIrrigateEnergy}/${perMilestoneEnergy}"
        // The ratio is capped at 1 and scaled to the ClipDrawable range 0 to 10000, so 60/100
        // gives a level of 6000. The view's drawable must be a ClipDrawable or the cast throws.
        var progress=currentIrrigateEnergy.toDouble()/perMilestoneEnergy
        progress=if (progress>1) 1.0 else progress
        (findViewById<ImageView>(R.id.iv_energy_progress).drawable as ClipDrawable).level = (progress*10000).toInt()
    }

    /**
     * Releases the preloaded reward ad.
     */
    override fun onDestroy() {
        super.onDestroy()
        TTAdUtils.releaseRewardAd()
        // Taps not yet answered by the server are sent as a final batch, with true as the third
        // argument.
        if (mCurrentIrrigateTimes>0){
            mViewModel.irrigateWishPool(mCurrentIrrigateTimes, if (mCurrentFreeTimes>0) 2 else 1,true)
        }
    }

    /**
     * Takes a percentage from 0 to 100. For example, 45.5 gives a clip level of 4550, shows
     * "45.5%" and selects the middle pool image.
     */
    internal fun updateIrrigateProgress(percent: Double) {
        //更新湖泊
        val clip = findViewById<ImageView>(R.id.iv_irrigate_progress).drawable as ClipDrawable
        clip.level=((percent/100)*10000).toInt()
        //更新进度
        findViewById<TextView>(R.id.tv_irrigate_progress).text="${percent}%"
        //更新池子等级
        if (percent<33.33){
            // Below 33.33 the small pool is shown, below 66.66 the middle pool, and otherwise the
            // large pool stretched with FIT_XY.
            findViewById<ImageView>(R.id.iv_wish_pool_level).scaleType = ImageView.ScaleType.FIT_CENTER
            findViewById<ImageView>(R.id.iv_wish_pool_level).setImageResource(R.drawable.ic_small_wish_pool)
        }else if (percent>=33.33 && percent<66.66){
            findViewById<ImageView>(R.id.iv_wish_pool_level).scaleType = ImageView.ScaleType.FIT_CENTER
            findViewById<ImageView>(R.id.iv_wish_pool_level).setImageResource(R.drawable.ic_middle_wish_pool)
        }else{
            findViewById<ImageView>(R.id.iv_wish_pool_level).scaleType = ImageView.ScaleType.FIT_XY
            findViewById<ImageView>(R.id.iv_wish_pool_level).setImageResource(R.drawable.ic_large_wish_pool)
        }
    }
    /**
     * Showing loads gif_full_energy into iv_full_energy. Hiding clears the drawable as well as
     * hiding the view.
     */
    internal fun toggleShowGif(show:Boolean){
        if (show){
            GlideUtils.loadGif(context,R.drawable.gif_full_energy,findViewById(R.id.iv_full_energy),null)
            findViewById<ImageView>(R.id.iv_full_energy).visibility=View.VISIBLE
        }else{
            findViewById<ImageView>(R.id.iv_full_energy).setImageDrawable(null)
            findViewById<ImageView>(R.id.iv_full_energy).visibility=View.GONE
        }
    }

    /**
     * Keeps the layout under a translucent status bar with dark icons.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .fullScreen(false)
                .statusBarColor(R.color.translucent)
                .statusBarDarkFont(true) //要求在状态栏颜色为浅色才设置为true
                .init()
    }

    /**
     * The only factory; it takes no arguments.
     */
    companion object{
        @JvmStatic
        fun newInstance(): WishPoolFragment {
            return WishPoolFragment()
        }
    }
}
