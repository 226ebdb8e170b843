// Stand-in for androidx.paging:paging-rxjava2 3.x (not served): only the members this project calls.
package androidx.paging.rxjava2

import androidx.paging.PagingSource
import io.reactivex.Single
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * PagingSource whose pages come from an RxJava Single.
 */
abstract class RxPagingSource<Key : Any, Value : Any> : PagingSource<Key, Value>() {

    abstract fun loadSingle(params: LoadParams<Key>): Single<LoadResult<Key, Value>>

    final override suspend fun load(params: LoadParams<Key>): LoadResult<Key, Value> =
        suspendCancellableCoroutine { cont ->
            val disposable = loadSingle(params).subscribe(
                { result -> cont.resume(result) },
                { error -> cont.resumeWithException(error) }
            )
            // Leaving the screen cancels the coroutine, which drops the request.
            cont.invokeOnCancellation { disposable.dispose() }
        }
}
