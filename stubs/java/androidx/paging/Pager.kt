// Stand-in for androidx.paging:paging-common 3.x (not served): only the members this project calls.
package androidx.paging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Entry point of paging: each collection of [flow] gives a PagingData whose pages come from
 * sources built by pagingSourceFactory (a new one on every refresh).
 */
class Pager<Key : Any, Value : Any>(
    config: PagingConfig,
    initialKey: Key? = null,
    pagingSourceFactory: () -> PagingSource<Key, Value>,
) {
    val flow: Flow<PagingData<Value>> = flow {
        emit(PagingData(PageFetcher(config, initialKey, pagingSourceFactory)))
    }
}

/**
 * Shares the PagingData of this flow among later collectors, so the loaded pages survive, and
 * runs its loads in scope (they stop when scope is cancelled).
 */
fun <T : Any> Flow<PagingData<T>>.cachedIn(scope: CoroutineScope): Flow<PagingData<T>> {
    val upstream = this
    var cached: PagingData<T>? = null
    return flow {
        val last = cached
        if (last != null) {
            emit(last)
        } else {
            upstream.collect { data ->
                data.fetcher.scope = scope
                cached = data
                emit(data)
            }
        }
    }
}
