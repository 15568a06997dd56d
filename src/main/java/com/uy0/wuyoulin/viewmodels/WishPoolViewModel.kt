/*
 * Loads wish-pool, irrigation, pray-rain and share data through the V2ApiService.API_INFO service
 * and posts each result to an observable field. Every method starts one asynchronous call with an
 * OnLoadCallback. On failure, irrigateWishPool and prayRain post null to their fields. A failed
 * irrigation also fetches the wish pool again through getWishPoolData.
 */
package com.uy0.wuyoulin.viewmodels

import androidx.lifecycle.MutableLiveData

import com.uy0.apihelper.ApiHelper
import com.uy0.wuyoulin.api.OnLoadCallback
import com.uy0.wuyoulin.bean.IrrigateBean
import com.uy0.wuyoulin.bean.IrrigateStatus
import com.uy0.wuyoulin.bean.PrayRainBean
import com.uy0.wuyoulin.bean.ShareBean
import com.uy0.wuyoulin.bean.WishPoolBean

class WishPoolViewModel : BaseViewModel() {

    var wishPoolInfo: SingleLiveEvent<WishPoolBean> = SingleLiveEvent()
    var irrigateInfo: SingleLiveEvent<IrrigateBean> = SingleLiveEvent()
    var prayRainInfo: SingleLiveEvent<PrayRainBean> = SingleLiveEvent()


    /**
     * Share data is held in a plain MutableLiveData, unlike the other results, which use
     * SingleLiveEvent.
     */
    var shareList: MutableLiveData<List<ShareBean>> = MutableLiveData()

    /**
     * 获取许愿池信息
     */
    fun getWishPoolData() {
        val myService = ApiHelper.get().getMyService(V2ApiService.API_INFO)
        myService
            .getWishPoolInfo()
            .enqueue(object : OnLoadCallback<WishPoolBean>() {
                override fun loadSuccess(data: WishPoolBean) {
                    wishPoolInfo.postValue(data)
                }
            })
    }

    /**
     * 浇灌许愿池
     */
    fun irrigateWishPool(times: Int, type: Int, leaveOrNoEnergy: Boolean = false, freeTimesUseUp: Boolean = false) {
        val myService = ApiHelper.get().getMyService(V2ApiService.API_INFO)
        myService
            .irrigateWishPool(times, type)
            .enqueue(object : OnLoadCallback<IrrigateBean>() {
                override fun loadSuccess(data: IrrigateBean) {
                    // When leaveOrNoEnergy is true, both success and error are dropped: nothing is
                    // posted and no reload happens.
                    if (!leaveOrNoEnergy) {
                        // Copies the caller's freeTimesUseUp flag onto the response, so observers
                        // receive it together with the irrigation result.
                        data.isFreeTimesUseUp = freeTimesUseUp
                        irrigateInfo.postValue(data)
                    }
                }

                override fun onError(t: Throwable) {
                    if (!leaveOrNoEnergy) {
                        // Null tells irrigateInfo observers that the call failed, and the wish
                        // pool info is then fetched again.
                        irrigateInfo.postValue(null)
                        getWishPoolData()
                    }
                }
            })
    }

    /**
     * 祈雨
     */
    fun prayRain(type: Int) {
        val myService = ApiHelper.get().getMyService(V2ApiService.API_INFO)
        myService
            .prayRain()
            .enqueue(object : OnLoadCallback<PrayRainBean>() {
                override fun loadSuccess(data: PrayRainBean) {
                    // Type 0 marks the result PRAY_SUCCESS; any other value, such as 1, marks it
                    // WATCH_VIDEO_SUCCESS.
                    if (type == 0) {
                        data.irrigateStatus = IrrigateStatus.PRAY_SUCCESS
                    } else {
                        data.irrigateStatus = IrrigateStatus.WATCH_VIDEO_SUCCESS
                    }
                    prayRainInfo.postValue(data)
                }

                override fun onError(t: Throwable) {
                    // The base handler runs first, then null is posted so prayRainInfo observers
                    // see the failure.
                    super.onError(t)
                    prayRainInfo.postValue(null)
                }
            })
    }

    /**
     *  获取分享数据
     */
    fun getShareDatas() {
        val myService = ApiHelper.get().getMyService(V2ApiService.API_INFO)
        myService
            .getShareDatas()
            .enqueue(object : OnLoadCallback<List<ShareBean>>() {
                // Only success is handled, so a failed request leaves shareList unchanged by this
                // class.
                override fun loadSuccess(data: List<ShareBean>) {
                    shareList.postValue(data)
                }
            })
    }




}
