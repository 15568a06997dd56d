/*
 * Runs three invite-related requests, binding a ucode, loading friend energy and updating QQ and
 * WeChat contact settings, each posting its outcome to its own SingleLiveEvent.
 */
package com.uy0.wuyoulin.viewmodels

import com.uy0.apihelper.ApiHelper
import com.uy0.wuyoulin.api.OnLoadCallback
import com.uy0.wuyoulin.bean.FriendEnergy

class InviteViewModel : BaseViewModel() {
    var bindUcodeStatus = SingleLiveEvent<Boolean>()
    var friendEnergyInfo = SingleLiveEvent<FriendEnergy>()
    var modifyStatus = SingleLiveEvent<Boolean>()
    fun bindUcode(ucode: String) {
        // Unlike the other two calls, this one uses mJobService from BaseViewModel instead of
        // looking up V2ApiService.
        mJobService.bindUcode(ucode).enqueue(object : OnLoadCallback<Any>() {
            // The data is ignored, and any success posts true.
            override fun loadSuccess(data: Any?) {
                bindUcodeStatus.postValue(true)
            }

            override fun onError(t: Throwable) {
                super.onError(t)
                bindUcodeStatus.postValue(false)
            }
        })
    }

    fun getFriendEnergy() {
        // A fresh service is fetched from ApiHelper on each call rather than held as a field.
        val myService: V2ApiService = ApiHelper.get().getMyService(V2ApiService.API_INFO)

        myService.getFriendEnergy().enqueue(object : OnLoadCallback<FriendEnergy>() {
            override fun loadSuccess(data: FriendEnergy) {
                friendEnergyInfo.postValue(data)
            }
        })
    }

    fun modifyContract(
        display_qq: Int,
        display_wechat: Int,
        contract_qq: String,
        contract_wechat: String
    ) {
        val myService: V2ApiService = ApiHelper.get().getMyService(V2ApiService.API_INFO)

        // The two display flags go first, then the two contact strings, matching this method's
        // parameter order.
        myService.modifyContract(display_qq, display_wechat, contract_qq, contract_wechat)
            .enqueue(object : OnLoadCallback<Any>() {
                override fun loadSuccess(data: Any) {
                    modifyStatus.postValue(true)

                }

                override fun onError(t: Throwable) {
                    // Failure posts false after the base handling, so modifyStatus is posted on
                    // both outcomes.
                    super.onError(t)
                    modifyStatus.postValue(false)
                }
            })
    }
}
