// Stand-in for androidx.paging:paging-common 3.x (not served): only the members this project calls.
package androidx.paging

/**
 * State of one kind of load (refresh, prepend or append).
 */
sealed class LoadState(val endOfPaginationReached: Boolean) {

    /** No load is running; endOfPaginationReached tells whether that end has no more pages. */
    class NotLoading(endOfPaginationReached: Boolean) : LoadState(endOfPaginationReached) {
        override fun equals(other: Any?): Boolean =
            other is NotLoading && endOfPaginationReached == other.endOfPaginationReached

        override fun hashCode(): Int = endOfPaginationReached.hashCode()

        override fun toString(): String = "NotLoading(endOfPaginationReached=$endOfPaginationReached)"
    }

    /** A load is running. */
    object Loading : LoadState(false) {
        override fun toString(): String = "Loading"
    }

    /** The last load failed with error; retry() runs it again. */
    class Error(val error: Throwable) : LoadState(false) {
        override fun equals(other: Any?): Boolean = other is Error && error == other.error

        override fun hashCode(): Int = error.hashCode()

        override fun toString(): String = "Error(error=$error)"
    }
}

/**
 * The load states of the data presented by a PagingDataAdapter.
 */
data class CombinedLoadStates(
    val refresh: LoadState,
    val prepend: LoadState,
    val append: LoadState,
)
