/*
 * Fetches ad cover items for a given ad type over Retrofit and RxJava, then hands them to the
 * caller's callbacks. Both public methods build a cover request from the logged-in user's id and
 * token. Each call runs on the IO scheduler, delivers its result on the main thread, and registers
 * its subscription in requests so that onCleared can cancel it.
 */
package com.seltarel.urumqimetro.kotlin.viewmodel

import android.app.Application

import com.seltarel.urumqimetro.application.MetroApplication
import com.seltarel.urumqimetro.rx.AdvertisingType
import com.seltarel.urumqimetro.rx.ApiService
import com.seltarel.urumqimetro.rx.ConvertRequestBody
import com.seltarel.urumqimetro.rx.RetrofitManager
import com.seltarel.urumqimetro.rx.requestbean.AdGlobalInterfaceCoverRequest
import com.seltarel.urumqimetro.rx.responsebean.AdGlobalCoverItem
import com.seltarel.urumqimetro.rx.responsebean.AdGlobalInterfaceCoverResponse
import com.rxjava.rxlife.ScopeViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class AdGlobalInterfaceCoverViewModel(application: Application) : ScopeViewModel(application) {

    /** The requests in flight; cleared with the view model, so no callback reaches a closed screen. */
    private val requests = CompositeDisposable()

    /**
     * Disposes every pending call before the base class tears down. Using clear rather than
     * dispose leaves the container able to accept later subscriptions.
     */
    override fun onCleared() {
        requests.clear()
        super.onCleared()
    }

    /**
     * Asks for page 0 with a page size of 2 for the given adType. The result goes to onSuccess and
     * any failure to onError.
     */
    fun getFrequentlyQuestion(
        adType: AdvertisingType,
        onSuccess: (response: List<AdGlobalCoverItem>) -> Unit,
        onError: (exception: Throwable) -> Unit
    ) {
        val request = AdGlobalInterfaceCoverRequest().apply {
            userId = MetroApplication.getMetroApplication().loginUserInfo.userId
            userToken = MetroApplication.getMetroApplication().loginUserInfo.userToken
            pageSize = "2"
            pageNum = "0"
            type = adType.value
        }
        // The map step casts responseDetail to AdGlobalInterfaceCoverResponse. A response of
        // another type throws ClassCastException, which reaches onError just like a network
        // failure.
        RetrofitManager.getApiService(ApiService::class.java)
            .requestCover(
                ConvertRequestBody.getRequestBody(request)
            ).map {
                // 过滤response
                (it.responseDetail as AdGlobalInterfaceCoverResponse).coverList
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // 请求成功回调
                onSuccess(it)
            }, {// 请求异常回调
                onError(it)
            }).let(requests::add)

    }

    /**
     * Follows the same steps as getFrequentlyQuestion but sends a page size of 1, so the server is
     * asked for a single cover item.
     */
    fun getCapsuleAdvertising(
        adType: AdvertisingType,
        onSuccess: (response: List<AdGlobalCoverItem>) -> Unit,
        onError: (exception: Throwable) -> Unit
    ) {
        val request = AdGlobalInterfaceCoverRequest().apply {
            userId = MetroApplication.getMetroApplication().loginUserInfo.userId
            userToken = MetroApplication.getMetroApplication().loginUserInfo.userToken
            pageSize = "1"
            pageNum = "0"
            type = adType.value
        }
        RetrofitManager.getApiService(ApiService::class.java)
            .requestCover(ConvertRequestBody.getRequestBody(request)).map {
                // 过滤response
                (it.responseDetail as AdGlobalInterfaceCoverResponse).coverList
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // 请求成功回调
                onSuccess(it)
            }, {// 请求异常回调
                onError(it)
            }).let(requests::add)
    }

}
