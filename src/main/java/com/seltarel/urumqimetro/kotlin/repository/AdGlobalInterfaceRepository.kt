/*
 * Builds a paged stream of ad list items. Each time paging restarts, the Pager's factory makes a
 * new AdGlobalRxPagingSource for the same request object.
 */
package com.seltarel.urumqimetro.kotlin.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.seltarel.urumqimetro.kotlin.datasource.AdGlobalRxPagingSource
import com.seltarel.urumqimetro.rx.requestbean.AdGlobalInterfaceRequest
import com.seltarel.urumqimetro.rx.responsebean.AdGlobalListItem

import kotlinx.coroutines.flow.Flow

class AdGlobalInterfaceRepository {

    fun getGlobalInterface(request: AdGlobalInterfaceRequest): Flow<PagingData<AdGlobalListItem>> {
        // Items load in pages of 10. The next load starts when scrolling comes within 5 items of a
        // loaded edge, and placeholders hold the places of items not yet loaded.
        return Pager(
            config = PagingConfig(
                pageSize = 10,
                prefetchDistance = 5,
                enablePlaceholders = true,
                initialLoadSize = 40,
                maxSize = 20
            ),
            pagingSourceFactory = { AdGlobalRxPagingSource(request) }
        ).flow
    }

}
