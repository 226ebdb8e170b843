// Stand-in for androidx.paging:paging-runtime 3.x (not served): only the members this project calls.
package androidx.paging

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView adapter that shows the items of a submitted PagingData and asks for more pages as
 * items near the loaded ends are bound. A refresh replaces the list, diffed with diffCallback.
 */
abstract class PagingDataAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    private val diffCallback: DiffUtil.ItemCallback<T>,
) : RecyclerView.Adapter<VH>() {

    private var items: List<T> = emptyList()
    private var fetcher: PageFetcher<*, T>? = null
    private var loadStates: CombinedLoadStates? = null
    private val loadStateListeners = ArrayList<(CombinedLoadStates) -> Unit>()

    private val presenter = object : PageFetcher.Presenter<T> {
        override fun onReplaced(items: List<T>) = replaceItems(items)

        override fun onInserted(items: List<T>, position: Int, count: Int) {
            this@PagingDataAdapter.items = items
            if (count > 0) notifyItemRangeInserted(position, count)
        }

        override fun onLoadStates(states: CombinedLoadStates) {
            loadStates = states
            ArrayList(loadStateListeners).forEach { it(states) }
        }
    }

    /** Shows pagingData instead of the data shown so far. */
    suspend fun submitData(pagingData: PagingData<T>) {
        present(pagingData)
    }

    /** Shows pagingData until lifecycle is destroyed. */
    fun submitData(lifecycle: Lifecycle, pagingData: PagingData<T>) {
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
        present(pagingData)
        val shown = pagingData.fetcher
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.lifecycle.removeObserver(this)
                    if (fetcher === shown) {
                        shown.detach(presenter)
                        fetcher = null
                    }
                }
            }
        })
    }

    private fun present(pagingData: PagingData<T>) {
        val next = pagingData.fetcher
        if (next === fetcher) return
        fetcher?.detach(presenter)
        fetcher = next
        next.attach(presenter)
    }

    /** Reloads the shown data from a new PagingSource. */
    fun refresh() {
        fetcher?.refresh()
    }

    /** Runs the failed loads again. */
    fun retry() {
        fetcher?.retry()
    }

    protected fun getItem(position: Int): T? {
        fetcher?.accessHint(position)
        return items.getOrNull(position)
    }

    override fun getItemCount(): Int = items.size

    /** listener gets every change of the load states, at once if some are known already. */
    fun addLoadStateListener(listener: (CombinedLoadStates) -> Unit) {
        loadStateListeners.add(listener)
        loadStates?.let(listener)
    }

    /** Returns this adapter followed by footer, which shows the state of appending pages. */
    fun withLoadStateFooter(footer: LoadStateAdapter<*>): ConcatAdapter {
        addLoadStateListener { states -> footer.loadState = states.append }
        return ConcatAdapter(this, footer)
    }

    private fun replaceItems(newItems: List<T>) {
        val oldItems = items
        items = newItems
        when {
            oldItems.isEmpty() && newItems.isEmpty() -> return
            oldItems.isEmpty() -> notifyItemRangeInserted(0, newItems.size)
            newItems.isEmpty() -> notifyItemRangeRemoved(0, oldItems.size)
            else -> DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize() = oldItems.size
                override fun getNewListSize() = newItems.size
                override fun areItemsTheSame(oldPosition: Int, newPosition: Int) =
                    diffCallback.areItemsTheSame(oldItems[oldPosition], newItems[newPosition])
                override fun areContentsTheSame(oldPosition: Int, newPosition: Int) =
                    diffCallback.areContentsTheSame(oldItems[oldPosition], newItems[newPosition])
            }).dispatchUpdatesTo(this)
        }
    }
}
