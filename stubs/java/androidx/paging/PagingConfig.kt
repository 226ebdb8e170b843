// Stand-in for androidx.paging:paging-common 3.x (not served): only the members this project calls.
package androidx.paging

/**
 * How pages are loaded: initialLoadSize is asked for by the first load, pageSize by later ones, and
 * a new page is fetched once an item within prefetchDistance of a loaded end is shown.
 * Loaded pages are kept; maxSize is only checked for consistency.
 */
class PagingConfig(
    val pageSize: Int,
    val prefetchDistance: Int = pageSize,
    val enablePlaceholders: Boolean = true,
    val initialLoadSize: Int = pageSize * 3,
    val maxSize: Int = MAX_SIZE_UNBOUNDED,
) {
    init {
        require(pageSize > 0) { "Page size must be a positive number" }
        require(enablePlaceholders || prefetchDistance > 0) {
            "Placeholders and prefetch are the only ways to trigger loading of more data"
        }
        require(maxSize == MAX_SIZE_UNBOUNDED || maxSize >= pageSize + prefetchDistance * 2) {
            "Maximum size must be at least pageSize + 2*prefetchDist"
        }
    }

    companion object {
        const val MAX_SIZE_UNBOUNDED = Int.MAX_VALUE
    }
}
