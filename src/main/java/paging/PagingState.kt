package paging

/**
 * Paging over a query: page size, whether the last page was reached, the query paged, the next
 * page's key, and how many items the next request asks for.
 */
data class PagingState(
    val pageSize: Int,
    val endReached: Boolean,
    val query: String?,
    val nextPageKey: String?,
    val limit: Int,
) {
    val hasMore: Boolean get() = !endReached
}
