/*
 * Gives the UI the paged ad list for one ad type. It builds the request from the logged-in user's
 * id and token and hands it to a new repository.
 */
package com.seltarel.urumqimetro.kotlin.viewmodel

import android.app.Application

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.seltarel.urumqimetro.application.MetroApplication
import com.seltarel.urumqimetro.kotlin.repository.AdGlobalInterfaceRepository
import com.seltarel.urumqimetro.rx.AdvertisingType
import com.seltarel.urumqimetro.rx.requestbean.AdGlobalInterfaceRequest
import com.seltarel.urumqimetro.rx.responsebean.AdGlobalListItem
import com.rxjava.rxlife.ScopeViewModel

import kotlinx.coroutines.flow.Flow

class AdGlobalInterfaceViewModel(application: Application) : ScopeViewModel(application) {

    fun getAdGlobalInterface(adType: AdvertisingType): Flow<PagingData<AdGlobalListItem>> {
        val request = AdGlobalInterfaceRequest().apply {
            userId = MetroApplication.getMetroApplication().loginUserInfo.userId
            userToken = MetroApplication.getMetroApplication().loginUserInfo.userToken
            pageSize = "10"
            pageNum = "0"
            type = adType.value
        }
        // cachedIn keeps loaded pages in viewModelScope, so the flow can be collected again, for
        // example after a rotation, without reloading. Each call makes a new repository and Pager,
        // so calling again starts a fresh, separately cached stream.
        return AdGlobalInterfaceRepository().getGlobalInterface(request).cachedIn(viewModelScope)
    }
}
