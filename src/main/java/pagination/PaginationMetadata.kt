/*
 * Immutable cursor-based paging state for home content. Appending a page returns a new instance
 * that holds the next cursor and key passed in.
 */
package pagination

data class PaginationMetadata(
    val limit: Int = 20,
    val hasNextPage: Boolean = true,
    val cachedList: List<HomeContent<*>> = emptyList(),
    val cursor: Long? = null,
    val key: String? = null
) {
    fun appendPage(
        nextCursor: Long?,
        nextKey: String?,
        newPage: List<HomeContent<*>>
    ): PaginationMetadata {
        return PaginationMetadata(
            limit = limit,
            hasNextPage = newPage.size >= limit,
            cachedList = cachedList + newPage,
            cursor = nextCursor,
            key = nextKey
        )
    }
}
