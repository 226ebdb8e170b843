/*
 * Loads advertising items page by page from the remote service for the Paging library. Each load
 * writes the page number into the shared request, converts it to a request body, and maps the
 * reply to a page whose keys point to its neighbours. getRefreshKey picks which page to reload
 * around the user's position. Failures, including a reply of another type, come back as
 * LoadResult.Error so the footer can offer a retry.
 */
package com.seltarel.urumqimetro.kotlin.datasource

import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource
import com.seltarel.urumqimetro.rx.ApiService
import com.seltarel.urumqimetro.rx.ConvertRequestBody
import com.seltarel.urumqimetro.rx.RetrofitManager
import com.seltarel.urumqimetro.rx.requestbean.AdGlobalInterfaceRequest
import com.seltarel.urumqimetro.rx.responsebean.AdGlobalInterfaceListResponse
import com.seltarel.urumqimetro.rx.responsebean.AdGlobalListItem
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class AdGlobalRxPagingSource(private val request: AdGlobalInterfaceRequest) : RxPagingSource<Int, AdGlobalListItem>() {

    var service: ApiService = RetrofitManager.getApiService(ApiService::class.java)

    override fun getRefreshKey(state: PagingState<Int, AdGlobalListItem>): Int? {
        val anchorPos = state.anchorPosition ?: return null
        val page = state.closestPageToPosition(anchorPos) ?: return null
        // For a page loaded with key 3, prevKey is 2 and nextKey is 4, so either route gives 3.
        // The first page has no prevKey and falls back to nextKey minus one.
        return page.prevKey?.plus(1) ?: page.nextKey?.minus(1)
    }

    override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, AdGlobalListItem>> {
        // A null key means the first load, which starts at page 0.
        val pageNum = params.key ?: 0
        // request is reused across loads, so each call overwrites its pageNum.
        request.pageNum = pageNum.toString()
        println("AdGlobalInterfaceCoverResponse loadSingle pageNum:$pageNum and  requestType:${request.type}")
        val requestBody = ConvertRequestBody.getRequestBody(request)
        return service.requestAdGlobalInterface(requestBody)
            .subscribeOn(Schedulers.io())
            .map { response ->
                val responseDetail = response.responseDetail as AdGlobalInterfaceListResponse
                toLoadResult(responseDetail, pageNum)
            }.onErrorReturn {
                LoadResult.Error(it)
            }
    }

    private fun toLoadResult(data: AdGlobalInterfaceListResponse, position: Int): LoadResult<Int, AdGlobalListItem> {
        for(item in data.list){
            println("AdGlobalInterfaceCoverResponse loadSingle result:${item.cover.takeLast(14)}")
        }

        return LoadResult.Page(
            data = data.list,
            prevKey = if (position <= 0) null else position - 1,
            nextKey =  if (data.list.size < 10 || data.list.isEmpty()) null else position + 1,
        )
    }

}
