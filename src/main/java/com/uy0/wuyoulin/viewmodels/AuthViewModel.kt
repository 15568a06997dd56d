package com.uy0.wuyoulin.viewmodels

import com.uy0.apihelper.ApiHelper
import com.uy0.wuyoulin.api.OnLoadCallback
import com.uy0.wuyoulin.bean.AliAuthBean

/**
 * Fetches Ali auth info and binds an auth code through V2ApiService, pushing results into two
 * SingleLiveEvent fields that the UI observes.
 */
class AuthViewModel : BaseViewModel() {
    var authInfo = SingleLiveEvent<AliAuthBean>()
    var bindResult = SingleLiveEvent<Boolean>()

    fun getAuth() {
        val myService: V2ApiService = ApiHelper.get().getMyService(V2ApiService.API_INFO)
        myService.getAuth().enqueue(object : OnLoadCallback<AliAuthBean>() {
            override fun loadSuccess(data: AliAuthBean) {
                // Only success posts here, so authInfo receives nothing when the request fails.
                authInfo.postValue(data)
            }
        })
    }

    fun bindAli(authCode: String) {
        val myService: V2ApiService = ApiHelper.get().getMyService(V2ApiService.API_INFO)
        myService.bindAli(authCode).enqueue(object : OnLoadCallback<Any>() {
            override fun loadSuccess(data: Any) {
                bindResult.postValue(true)
            }

            override fun onError(t: Throwable) {
                // The base handling runs first and then false is posted, so observers of
                // bindResult get an answer on failure too.
                super.onError(t)
                bindResult.postValue(false)
            }
        })
    }
}
