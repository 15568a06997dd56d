/*
 * Fetches raindrop, energy and check-in data through the V2ApiService.API_INFO service and
 * publishes each result to observable fields with postValue. Each public method starts one
 * independent asynchronous call, and no call order is required. myEnergy is shared: getMyEnergy
 * and a successful collectRaindrop both post into it. collectRaindrop also reports its outcome
 * through collectRainDropStatus, and it can call getRaindrops to reload raindrops.
 */
package com.uy0.wuyoulin.viewmodels

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.SPUtils
import com.uy0.apihelper.ApiHelper
import com.uy0.apihelper.OnCallBackListener
import com.uy0.apihelper.UResponse
import com.uy0.wuyoulin.api.OnLoadCallback
import com.uy0.wuyoulin.bean.CheckInTimesBean
import com.uy0.wuyoulin.bean.CollectRainDropStatus
import com.uy0.wuyoulin.bean.Energy
import com.uy0.wuyoulin.bean.RainDropDatas

class RaindropViewModel : BaseViewModel() {

    /**
     * Read once from the uy0_share_preference store when the view model is created, so a token
     * saved later is not seen by this instance.
     */
    val token: String = SPUtils.getInstance("uy0_share_preference").getString("token")
    val raindropDatas: MutableLiveData<RainDropDatas> = MutableLiveData()
    var myEnergy: SingleLiveEvent<Energy> = SingleLiveEvent()
    var collectRainDropStatus: SingleLiveEvent<CollectRainDropStatus> = SingleLiveEvent()

    /**
     * Kept private so outside code can only observe check-in results through checkInTimesEvent and
     * cannot post to them.
     */
    private val checkInTimes = SingleLiveEvent<CheckInTimesBean>()
    val checkInTimesEvent: SingleLiveEvent<CheckInTimesBean>
        get() = checkInTimes

    fun getRaindrops() {
        ApiHelper
            .get()
            .getMyService(V2ApiService.API_INFO)
            .getRaindrops()
            .enqueue(object : OnCallBackListener<RainDropDatas> {
                override fun onError(e: Throwable?) {
                    // A failed request posts null, so observers of raindropDatas must treat null
                    // as the error case.
                    raindropDatas.postValue(null)
                }

                override fun onSuccess(uResponse: UResponse<RainDropDatas>) {
                    raindropDatas.postValue(uResponse.data)
                }
            })
    }

    /**
     * 获取用户当前的能量值
     */
    fun getMyEnergy() {
        val myService = ApiHelper.get().getMyService(V2ApiService.API_INFO)
        myService
            .getMyEnergy()
            .enqueue(object : OnCallBackListener<Energy> {
                // Errors post nothing, so observers get no event for a failed request.
                override fun onError(e: Throwable?) {
                }

                override fun onSuccess(uResponse: UResponse<Energy>) {
                    // Null data is skipped as well, so only a non-null Energy reaches myEnergy.
                    uResponse.data?.run {
                        this@RaindropViewModel.myEnergy.postValue(this)
                    }
                }
            })
    }

    /**
     * 收集能量值
     * @param id 能量索引
     * @param browsing 是否有浏览商品
     * @param notWatchAd 不观看广告领取小雨滴类型
     */
    fun collectRaindrop(id: String, browsing: Int = 0, isLarge: Boolean, notWatchAd: Boolean = false) {
        // Traced outcomes: with browsing=1 and isLarge=false, code 0 gives DOUBLE_RAIN_SUCCESS and
        // any other code gives DOUBLE_RAIN_FAILURE. With browsing=0, or with isLarge=true, the
        // common branches run instead. A successful large collect then posts COMMON_RAIN_SUCCESS
        // with type 1, or NOT_WATCH_AD_SUCCESS when notWatchAd is true.
        ApiHelper.get().getMyService(V2ApiService.API_INFO)
            .collectRaindrop(id, browsing)
            .enqueue(object : OnCallBackListener<Energy> {
                override fun onError(e: Throwable?) {
                    // Transport errors report COMMON_FAILURE even for a doubled collect, where a
                    // non-zero response code would give DOUBLE_RAIN_FAILURE instead.
                    collectRainDropStatus.postValue(CollectRainDropStatus.COMMON_FAILURE)
                }

                override fun onSuccess(uResponse: UResponse<Energy>) {
                    when (uResponse.code) {
                        "0" -> {
                            uResponse.data?.run {
                                // Marks this energy value as coming from a collect call rather
                                // than from getMyEnergy.
                                this.isFromCollect = true
                                // The energy update is posted before the status, so myEnergy is
                                // updated ahead of collectRainDropStatus.
                                myEnergy.postValue(this)
                            }
                            if (browsing == 1 && !isLarge) {
                                collectRainDropStatus.postValue(CollectRainDropStatus.DOUBLE_RAIN_SUCCESS)
                            } else {
                                //领取成功
                                val dropStatus =
                                    if (notWatchAd) CollectRainDropStatus.NOT_WATCH_AD_SUCCESS else CollectRainDropStatus.COMMON_RAIN_SUCCESS
                                // Type is 1 for a large raindrop and 0 otherwise, and it is set on
                                // the chosen status before that status is posted.
                                dropStatus.setType(if (isLarge) 1 else 0)
                                collectRainDropStatus.postValue(dropStatus)
                            }
                            // Each handled code returns here so the generic failure below is not
                            // posted as well.
                            return
                        }
                        "10005" -> {
                            //未绑定支付宝
                            collectRainDropStatus.postValue(CollectRainDropStatus.NO_BIND_ALI_FAILURE)
                            return
                        }
                        "10009" -> {
                            //超过领取限制，请稍后再领
                            collectRainDropStatus.postValue(CollectRainDropStatus.LIMIT_FAILURE)
                            return
                        }
                    }
                    //其他情况，大雨和普通雨收能量都算领取失败
                    if (browsing == 1 && !isLarge) {
                        collectRainDropStatus.postValue(CollectRainDropStatus.DOUBLE_RAIN_FAILURE)
                    } else {
                        collectRainDropStatus.postValue(CollectRainDropStatus.COMMON_FAILURE)
                    }
                    // Code 10008 posts the failure status above and then reloads the raindrop list
                    // through getRaindrops.
                    if (uResponse.code == "10008") {
                        getRaindrops()
                    }
                }
            })
    }

    /**
     * 获取用户签到状态
     */
    fun getCheckInTimes() {
        val myService = ApiHelper.get().getMyService(V2ApiService.API_INFO)
        myService
            .getCheckInTimes()
            .enqueue(object : OnLoadCallback<CheckInTimesBean>() {
                // Only success is handled, so this class posts nothing to checkInTimes when the
                // request fails.
                override fun loadSuccess(data: CheckInTimesBean) {
                    checkInTimes.postValue(data)
                }
            })
    }
}
