// Stand-in for androidx.paging:paging-runtime 3.x (not served): only the members this project calls.
package androidx.paging

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows one row for a load state while it is Loading or Error, and nothing otherwise.
 */
abstract class LoadStateAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    var loadState: LoadState = LoadState.NotLoading(false)
        set(value) {
            if (field != value) {
                val hadItem = displayAsItem(field)
                val hasItem = displayAsItem(value)
                field = value
                when {
                    hadItem && !hasItem -> notifyItemRemoved(0)
                    hasItem && !hadItem -> notifyItemInserted(0)
                    hadItem && hasItem -> notifyItemChanged(0)
                }
            }
        }

    abstract fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): VH

    abstract fun onBindViewHolder(holder: VH, loadState: LoadState)

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        onCreateViewHolder(parent, loadState)

    final override fun onBindViewHolder(holder: VH, position: Int) =
        onBindViewHolder(holder, loadState)

    final override fun getItemCount(): Int = if (displayAsItem(loadState)) 1 else 0

    private fun displayAsItem(state: LoadState): Boolean =
        state is LoadState.Loading || state is LoadState.Error
}
