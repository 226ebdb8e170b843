// Stand-in for androidx.paging:paging-common 3.x (not served): only the members this project calls.
package androidx.paging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * A stream of pages from one Pager, shown by submitting it to a PagingDataAdapter. Loading starts
 * when it is first shown.
 */
class PagingData<T : Any> internal constructor(internal val fetcher: PageFetcher<*, T>)

/**
 * Keeps the loaded pages of one Pager and loads more on demand. Runs on the main thread; loads
 * run in [scope] and their results come back on the main thread.
 */
internal class PageFetcher<Key : Any, Value : Any>(
    private val config: PagingConfig,
    private val initialKey: Key?,
    private val sourceFactory: () -> PagingSource<Key, Value>,
) {
    /** Receives the changes of the loaded list and of the load states. */
    interface Presenter<Value> {
        fun onReplaced(items: List<Value>)
        fun onInserted(items: List<Value>, position: Int, count: Int)
        fun onLoadStates(states: CombinedLoadStates)
    }

    var scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private var source: PagingSource<Key, Value>? = null
    private val pages = ArrayList<PagingSource.LoadResult.Page<Key, Value>>()
    private val items = ArrayList<Value>()
    private var refreshKey: Key? = null
    private var lastAccessed: Int? = null
    // Range of positions shown since the last check, and the range the last check looked at.
    private var pendingRange: IntRange? = null
    private var shownRange: IntRange? = null
    private var presenter: Presenter<Value>? = null
    private val jobs = ArrayList<Job>()

    var loadStates = CombinedLoadStates(
        LoadState.NotLoading(false), LoadState.NotLoading(false), LoadState.NotLoading(false)
    )
        private set

    fun attach(newPresenter: Presenter<Value>) {
        presenter = newPresenter
        if (source == null) {
            refresh()
        } else {
            newPresenter.onReplaced(ArrayList(items))
            newPresenter.onLoadStates(loadStates)
        }
    }

    fun detach(oldPresenter: Presenter<Value>) {
        if (presenter === oldPresenter) presenter = null
    }

    /**
     * Drops the current source and reloads from a new one, starting near the last shown item.
     */
    fun refresh() {
        val running = ArrayList(jobs)
        jobs.clear()
        running.forEach { it.cancel() }
        val old = source
        refreshKey = if (old == null || pages.isEmpty()) {
            initialKey
        } else {
            old.getRefreshKey(PagingState(ArrayList(pages), lastAccessed, config))
        }
        source = sourceFactory()
        loadRefresh()
    }

    /** Runs the failed loads again. */
    fun retry() {
        val states = loadStates
        if (states.refresh is LoadState.Error) {
            loadRefresh()
            return
        }
        if (states.append is LoadState.Error) {
            setStates(append = LoadState.NotLoading(false))
            loadAppend()
        }
        if (states.prepend is LoadState.Error) {
            setStates(prepend = LoadState.NotLoading(false))
            loadPrepend()
        }
    }

    /** Called when the list shows the item at position; further loads are started afterwards. */
    fun accessHint(position: Int) {
        lastAccessed = position
        val pending = pendingRange
        if (pending != null) {
            pendingRange = minOf(pending.first, position)..maxOf(pending.last, position)
            return
        }
        pendingRange = position..position
        // Posted, so the list is not changed while it is laying out.
        scope.launch(Dispatchers.Main) {
            shownRange = pendingRange
            pendingRange = null
            checkPrefetch()
        }
    }

    private fun checkPrefetch() {
        val range = shownRange ?: return
        if (range.last >= items.size - config.prefetchDistance) loadAppend()
        if (range.first < config.prefetchDistance) loadPrepend()
    }

    private fun loadRefresh() {
        val src = source ?: return
        val key = refreshKey
        setStates(LoadState.Loading, LoadState.NotLoading(false), LoadState.NotLoading(false))
        launchLoad(src, PagingSource.LoadParams.Refresh(key, config.initialLoadSize, config.enablePlaceholders)) { result ->
            when (result) {
                is PagingSource.LoadResult.Page -> {
                    pages.clear()
                    pages.add(result)
                    items.clear()
                    items.addAll(result.data)
                    lastAccessed = null
                    presenter?.onReplaced(ArrayList(items))
                    setStates(
                        refresh = LoadState.NotLoading(false),
                        prepend = LoadState.NotLoading(result.prevKey == null),
                        append = LoadState.NotLoading(result.nextKey == null),
                    )
                    // The list keeps showing the reloaded page's first items: fill around them.
                    shownRange = 0..0
                    checkPrefetch()
                }
                is PagingSource.LoadResult.Error -> setStates(refresh = LoadState.Error(result.throwable))
            }
        }
    }

    private fun loadAppend() {
        val src = source ?: return
        val key = pages.lastOrNull()?.nextKey ?: return
        if (loadStates.refresh is LoadState.Loading || loadStates.append !is LoadState.NotLoading) return
        setStates(append = LoadState.Loading)
        launchLoad(src, PagingSource.LoadParams.Append(key, config.pageSize, config.enablePlaceholders)) { result ->
            when (result) {
                is PagingSource.LoadResult.Page -> {
                    val start = items.size
                    pages.add(result)
                    items.addAll(result.data)
                    presenter?.onInserted(ArrayList(items), start, result.data.size)
                    setStates(append = LoadState.NotLoading(result.nextKey == null))
                    checkPrefetch()
                }
                is PagingSource.LoadResult.Error -> setStates(append = LoadState.Error(result.throwable))
            }
        }
    }

    private fun loadPrepend() {
        val src = source ?: return
        val key = pages.firstOrNull()?.prevKey ?: return
        if (loadStates.refresh is LoadState.Loading || loadStates.prepend !is LoadState.NotLoading) return
        setStates(prepend = LoadState.Loading)
        launchLoad(src, PagingSource.LoadParams.Prepend(key, config.pageSize, config.enablePlaceholders)) { result ->
            when (result) {
                is PagingSource.LoadResult.Page -> {
                    pages.add(0, result)
                    items.addAll(0, result.data)
                    lastAccessed = lastAccessed?.plus(result.data.size)
                    shownRange = shownRange?.let { (it.first + result.data.size)..(it.last + result.data.size) }
                    presenter?.onInserted(ArrayList(items), 0, result.data.size)
                    setStates(prepend = LoadState.NotLoading(result.prevKey == null))
                    checkPrefetch()
                }
                is PagingSource.LoadResult.Error -> setStates(prepend = LoadState.Error(result.throwable))
            }
        }
    }

    private fun launchLoad(
        src: PagingSource<Key, Value>,
        params: PagingSource.LoadParams<Key>,
        onResult: (PagingSource.LoadResult<Key, Value>) -> Unit,
    ) {
        val job = scope.launch(Dispatchers.Main) {
            val result = try {
                src.load(params)
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                PagingSource.LoadResult.Error<Key, Value>(e)
            }
            // A result of a source replaced by refresh() meanwhile is dropped.
            if (src === source) onResult(result)
        }
        jobs.add(job)
        job.invokeOnCompletion { jobs.remove(job) }
    }

    private fun setStates(
        refresh: LoadState = loadStates.refresh,
        prepend: LoadState = loadStates.prepend,
        append: LoadState = loadStates.append,
    ) {
        val states = CombinedLoadStates(refresh, prepend, append)
        if (states == loadStates) return
        loadStates = states
        presenter?.onLoadStates(states)
    }
}
