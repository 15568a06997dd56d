/*
 * Runs the raindrop page, which shows current raindrops, the number of check-in days and the
 * collectible drops in a WaterView. It also handles check-in and collecting drops. onCreate gets
 * both view models, then registers a once-a-minute tick receiver and attaches LiveData observers.
 * The raindrop, energy, check-in count and collect-status results then arrive through those
 * observers and update the views and the page fields. A click on a drop passes through the daily
 * limit and the large/little balance checks. It then goes through a reward-ad flow to
 * collectRaindrop. The status observer then lowers the WaterView count and shows a result dialog.
 */
package com.uy0.wuyoulin.ui.rainDrop

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.qq.e.comm.util.AdError
import com.uy0.wuyoulin.R
import com.uy0.wuyoulin.adv.AdvData
import com.uy0.wuyoulin.bean.CheckInBean
import com.uy0.wuyoulin.bean.CollectRainDropStatus
import com.uy0.wuyoulin.bean.RaindropBean
import com.uy0.wuyoulin.bean.SignInStatus
import com.uy0.wuyoulin.ui.BaseActivity
import com.uy0.wuyoulin.ui.dialog.CollectRainDropDialog
import com.uy0.wuyoulin.ui.dialog.SignInDialog
import com.uy0.wuyoulin.ui.wishPool.WishPoolActivity
import com.uy0.wuyoulin.utilities.AntiShake
import com.uy0.wuyoulin.utilities.TTAdUtils
import com.uy0.wuyoulin.viewmodels.HomeViewModel
import com.uy0.wuyoulin.viewmodels.RaindropViewModel

/**
 * 签到页
 */
class RainDropActivity : BaseActivity() {

    /**
     * Public lateinit set in initViewModel, so initViewModel must run before any method that
     * observes or calls it.
     */
    lateinit var mViewModel: RaindropViewModel
    private lateinit var mHomeViewModel: HomeViewModel
    /**
     * Taken from the launch extra in initListener. When true, a tap on the sign group shows the
     * already-signed dialog instead of sending a check-in request.
     */
    private var mIsCheckInToday = false
    /**
     * Held in seconds and compared with milliseconds divided by 1000 in timeChangeReceiver. A null
     * raindrop response leaves it 0, so every later tick fetches again.
     */
    private var mNextProduceTime = 0L
    /**
     * Starts true until the first response. It is set from collect_today == 1 by raindrop
     * responses and by energy responses flagged isFromCollect, and false turns every drop click
     * into a LIMIT_FAILURE dialog.
     */
    private var mCanCollectToday = true
    /**
     * Stays -1 until the first successful collection. Then it holds getType() of a common or no-ad
     * success, or 0 after a double success.
     */
    private var mLastRaindropType = -1
    companion object {
        /**
         * Intent extra key shared by launch and the read in initListener.
         */
        const val IS_CHECK_IN_TODAY = "IS_CHECK_IN_TODAY"
        @JvmStatic
        fun launch(context: Context, isCheckInToday: Boolean) {
            val intent = Intent(context, RainDropActivity::class.java)
            intent.putExtra(IS_CHECK_IN_TODAY, isCheckInToday)
            context.startActivity(intent)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rain_drop)
        // Goes first because every later init step uses the lateinit view models.
        initViewModel()
        registerBroadcast()
        initListener()
        initStatusBar()
        initMyEnergy()
        initWaterView()
        initCollectRaindropStatus()
        // Preloads the reward ad that a large-drop click shows. onDestroy releases it.
        TTAdUtils.preLoadRewardAd(this)
    }

    /**
     * 注册广播
     */
    private fun registerBroadcast() {
        // ACTION_TIME_TICK is delivered once a minute, and only to receivers registered in code
        // like this one.
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_TIME_TICK)
        }
        registerReceiver(timeChangeReceiver, filter)
    }

    override fun onResume() {
        super.onResume()
        // Fetches energy on every resume, so the count is current again after returning from
        // WishPoolActivity or an ad.
        mViewModel.getMyEnergy()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in onCreate. Without it the activity would leak through the
        // still-registered receiver.
        unregisterReceiver(timeChangeReceiver)
        TTAdUtils.releaseRewardAd()
    }

    /**
     * 点击事件
     */
    private fun initListener() {
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { finish() }
        // A Group only references views, so the extension below attaches the listener to each
        // member view.
        findViewById<Group>(R.id.group_pour).addOnClickListener { v ->
            WishPoolActivity.lunch(this)
        }
        mIsCheckInToday = intent.getBooleanExtra(IS_CHECK_IN_TODAY, false)
        // A true result from AntiShake.check for this view id drops the tap, so quick repeats send
        // no duplicate request.
        findViewById<Group>(R.id.group_sign).addOnClickListener { v ->
            if (AntiShake.check(v.id)) return@addOnClickListener
            if (mIsCheckInToday) {
                SignInDialog.newInstance(CheckInBean().apply { signInStatus = SignInStatus.HAS_SIGN_FAILURE })
                    .setShowBottom(true)
                    .setDimAmount(0.7f)
                    .setMargin(15)
                    .show(supportFragmentManager)
            } else {
                // The result comes back through the checkInV2 LiveData observed just below, not as
                // a return value.
                mHomeViewModel.checkInV2()
            }
        }
        mHomeViewModel.apply {
            checkInV2.observe(this@RainDropActivity, Observer {
                // A check-in moves the page's count and raindrops too.
                mViewModel.getCheckInTimes()
                mViewModel.getMyEnergy()
                // Shows the check-in result. Its Alipay-auth callback opens a second SignInDialog
                // whose status is ALI_AUTH_SUCCESS or ALI_AUTH_FAILURE, depending on isSuccess.
                SignInDialog.newInstance(it).setOnAliAuthListener(object :
                    SignInDialog.OnAliAuthListener {
                    override fun onAliAuth(isSuccess: Boolean) {
                            SignInDialog.newInstance(CheckInBean().apply {
                                if(isSuccess){
                                    signInStatus = SignInStatus.ALI_AUTH_SUCCESS
                                }else{
                                    signInStatus = SignInStatus.ALI_AUTH_FAILURE
                                }
                            })
                                .setShowBottom(true)
                                .setDimAmount(0.7f)
                                .setMargin(15)
                                .show(supportFragmentManager)

                    }
                })
                    .setShowBottom(true)
                    .setDimAmount(0.7f)
                    .setMargin(15)
                    .show(supportFragmentManager)
            })
        }
    }

    /**
     * 统一group点击监听
     */
    private fun Group.addOnClickListener(listener: View.OnClickListener) {
        // referencedIds lists the ids of the grouped views. Each one is looked up from rootView
        // and gets the same listener.
        referencedIds.forEach {
            rootView.findViewById<View>(it).setOnClickListener(listener)
        }
    }

    private fun initViewModel() {
        // ViewModelProviders.of(this) scopes both models to this activity, so they and their
        // LiveData survive configuration changes.
        mViewModel = ViewModelProviders.of(this).get(RaindropViewModel::class.java)
        mHomeViewModel = ViewModelProviders.of(this).get(HomeViewModel::class.java)
    }

    /**
     * 我的能量
     */
    private fun initMyEnergy() {
        mViewModel.myEnergy.observe(this, Observer {
            findViewById<TextView>(R.id.tv_current_energy).text = "当前雨滴:${it.energy}"
            // Only energy responses flagged isFromCollect can change the collect flag. A plain
            // refresh leaves it as it is.
            if (it.isFromCollect) {
                mCanCollectToday = it.collect_today == 1
            }
        })
        // The request is sent before the observer is attached. This is harmless, because LiveData
        // hands the latest value to a newly attached observer.
        mViewModel.getCheckInTimes()
        mViewModel.checkInTimesEvent.observe(this, Observer {
            findViewById<TextView>(R.id.tv_total_energy).text = "已累计签到${it.total_times}天"
            // A total of 0 shows the zero-days hint for 3000 ms. A Runnable posted on the same
            // view then hides it again.
            if (it.total_times == 0) {
                findViewById<WaveTextView>(R.id.tv_zero_check_time).visibility = View.VISIBLE
                findViewById<WaveTextView>(R.id.tv_zero_check_time).postDelayed(Runnable {
                    findViewById<WaveTextView>(R.id.tv_zero_check_time).visibility = View.GONE
                }, 3000)
            }
        })
    }

    /**
     * 水滴View的初始化
     */
    private fun initWaterView() {
        // First fetch. The listener below fetches again once the WaterView reports that every drop
        // has been collected.
        mViewModel.getRaindrops()
        findViewById<WaterView>(R.id.water_view)
            .setOnWaterClickListener(object : WaterView.OnWaterClickListener {
                override fun onWaterClick(raindrop: RaindropBean) {
                    onClickRaindrop(raindrop)
                }

                override fun onWaterAllCollected() {
                    mViewModel.getRaindrops()
                }
            })
        //获取雨滴数据
        mViewModel.raindropDatas.observe(this, Observer {
            // A null response gives 0, and the WaterView receives that same time.
            mNextProduceTime = it?.next_produce_time ?: 0
            findViewById<WaterView>(R.id.water_view).setNextProduceTime(mNextProduceTime)
            // Only a non-null, empty items list gives true here. With a null response or null
            // items the expression is null, so the code goes on: both counts are 0, both empty
            // views show, and setWaters gets null.
            if (it?.items?.isNullOrEmpty() == true) {
                ToastUtils.showShort("获取雨滴失败,请稍后再试!")
                //查看大雨小雨的空状态
                findViewById<WaterView>(R.id.water_view).updateLargeEmptyView(true)
                findViewById<WaterView>(R.id.water_view).updateLittleEmptyView(true)
                return@Observer
            }
            mCanCollectToday = it?.collect_today == 1
            // Example: 3 large and 2 little drops give counts 3 and 2, so both empty views are
            // hidden.
            val largeRainCount = it?.items?.filter { raindrop -> raindrop.isLarge }?.size ?: 0
            val littleRainCount = it?.items?.filter { raindrop -> !raindrop.isLarge }?.size ?: 0
            findViewById<WaterView>(R.id.water_view).updateLargeEmptyView(largeRainCount <= 0)
            findViewById<WaterView>(R.id.water_view).updateLittleEmptyView(littleRainCount <= 0)
            findViewById<WaterView>(R.id.water_view).setWaters(it?.items)
        })
    }

    /**
     * 点击雨滴
     */
    private fun onClickRaindrop(raindrop: RaindropBean) {
        // The daily limit is checked before anything else, so no ad is shown once collecting is
        // closed for the day.
        if (!mCanCollectToday) {
            CollectRainDropDialog.newInstance(CollectRainDropStatus.LIMIT_FAILURE)
                .setShowBottom(true)
                .setDimAmount(0.7f)
                .setMargin(15)
                .show(supportFragmentManager)
            return
        }
        // Balance rule: when both kinds remain and their counts differ, only the kind with more
        // drops may be collected. Example: large 2 and little 3 means a large tap gets
        // LARGE_RAIN_FAILURE and a little tap proceeds. Equal counts, or a count of zero, skip the
        // check.
        if (findViewById<WaterView>(R.id.water_view).largeRainCount != findViewById<WaterView>(R.id.water_view).littleRainCount && findViewById<WaterView>(
                R.id.water_view
            ).largeRainCount > 0 && findViewById<WaterView>(R.id.water_view).littleRainCount > 0
        ) {
            if (raindrop.isLarge && findViewById<WaterView>(R.id.water_view).largeRainCount < findViewById<WaterView>(
                    R.id.water_view
                ).littleRainCount
            ) {
                CollectRainDropDialog.newInstance(CollectRainDropStatus.LARGE_RAIN_FAILURE)
                    .setShowBottom(true)
                    .setDimAmount(0.7f)
                    .setMargin(15)
                    .show(supportFragmentManager)
                return
            }
            if (!raindrop.isLarge && findViewById<WaterView>(R.id.water_view).largeRainCount > findViewById<WaterView>(
                    R.id.water_view
                ).littleRainCount
            ) {
                CollectRainDropDialog.newInstance(CollectRainDropStatus.LITTLE_RAIN_FAILURE)
                    .setShowBottom(true)
                    .setDimAmount(0.7f)
                    .setMargin(15)
                    .show(supportFragmentManager)
                return
            }
        }
        // A large drop is collected only after the reward ad closes, and the request is flagged
        // isLarge = true.
        if (raindrop.isLarge) {
            // A large drop is collected only when the ad closes. If the ad fails to load, nothing
            // happens and the drop stays.
            TTAdUtils.loadTTRewardAd(this, object : TTAdUtils.RewardAdInteractionListener {
                override fun onAdClose() {
                    mViewModel.collectRaindrop(raindrop.id, isLarge = true)
                }

                override fun onGetAdFail() {

                }

            })
        } else {
            // A little drop opens a dialog first. Choosing double plays a reward video, and its
            // close collects with browsing = 1. An ad error shows the error code and then collects
            // with notWatchAd = true. Closing the dialog also collects with notWatchAd = true.
            CollectRainDropDialog.newInstance(CollectRainDropStatus.LITTLE_RAIN_SUCCESS)
                .setOnDoubleClickListener(object : CollectRainDropDialog.OnCallbackListener {
                    override fun onDoubleClick() {
                        AdvData.showRewardVideoAd(
                            this@RainDropActivity,
                            true,
                            object : AdvData.OnAdCloseListener {
                                override fun onAdClose() {
                                    mViewModel.collectRaindrop(raindrop.id, browsing = 1, isLarge = false)
                                }

                                override fun onADFailed(adError: AdError) {
                                    Toast.makeText(
                                        applicationContext,
                                        "adError ${adError.errorCode}\n ${adError.errorMsg}",
                                        Toast.LENGTH_LONG
                                    ).show()
                                    //不看广告收取普通激励和看广告收取双倍激励不发放时的收取雨滴统一处理：看广告失败情况
                                    mViewModel.collectRaindrop(
                                        raindrop.id, isLarge = false, notWatchAd = true
                                    )
                                }
                            })
                    }

                    override fun onClose() {
                        //不看广告收取普通激励和看广告收取双倍激励不发放时的收取雨滴统一处理：看广告失败情况
                        mViewModel.collectRaindrop(
                            raindrop.id, isLarge = false, notWatchAd = true
                        )
                    }
                })
                .setShowBottom(true)
                .setDimAmount(0.7f)
                .setMargin(15)
                .show(supportFragmentManager)

        }
    }

    private fun initCollectRaindropStatus() {
        // Each status posted by collectRaindrop ends up here. Success states lower the WaterView
        // count and remove the drop, and failure states leave the drops unchanged.
        mViewModel.collectRainDropStatus.observe(this, Observer {
            when (it) {
                CollectRainDropStatus.COMMON_RAIN_SUCCESS,
                CollectRainDropStatus.NOT_WATCH_AD_SUCCESS -> {
                    //收集普通雨滴
                    mLastRaindropType = it.getType()
                    // getType() of 1 marks a large drop and lowers largeRainCount. Any other value
                    // lowers littleRainCount.
                    if (it.getType() == 1) {//大雨
                        findViewById<WaterView>(R.id.water_view).largeRainCount =
                            findViewById<WaterView>(
                                R.id.water_view
                            ).largeRainCount - 1
                    } else {
                        findViewById<WaterView>(R.id.water_view).littleRainCount =
                            findViewById<WaterView>(
                                R.id.water_view
                            ).littleRainCount - 1
                    }
                    // Runs after the count is lowered, so the balance check on the next click sees
                    // the new counts.
                    findViewById<WaterView>(R.id.water_view).removeAfterSyncSuccess()
                }
                // A double reward is only requested on the little-drop path, so only
                // littleRainCount is lowered here.
                CollectRainDropStatus.DOUBLE_RAIN_SUCCESS -> {
                    //收集双倍雨滴
                    mLastRaindropType = 0
                    findViewById<WaterView>(R.id.water_view).littleRainCount =
                        findViewById<WaterView>(
                            R.id.water_view
                        ).littleRainCount - 1
                    findViewById<WaterView>(R.id.water_view).removeAfterSyncSuccess()
                }
            }
            // Every status gets a dialog, including values the when above does not handle.
            CollectRainDropDialog.newInstance(it)
                .setShowBottom(true)
                .setDimAmount(0.7f)
                .setMargin(15)
                .show(supportFragmentManager)
        })
    }

    private val timeChangeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            when (intent.action) {
                Intent.ACTION_TIME_TICK -> {
                    // Ticks come once a minute, so the first one at or after the produce time fetches.
                    if (System.currentTimeMillis() >= mNextProduceTime * 1000) {
                        mViewModel.getRaindrops()
                    }
                }
            }
        }
    }

    /**
     * 初始化状态栏,沉浸式
     */
    private fun initStatusBar() {
        // Keeps the layout under a translucent status bar and uses dark status-bar text, at 0.2
        // alpha where dark text is not supported.
        ImmersionBar
            .with(this)
            .fitsSystemWindows(false)
            .fullScreen(false)   //有导航栏的情况下,activity全屏显示,也就是activity最底部被导航栏覆盖,状态栏字体是浅色,不写默认为false
            .statusBarColor(R.color.translucent)
            .statusBarDarkFont(true, 0.2f)   //状态栏字体是深色,不写默认为白色
            .init()
    }

}
