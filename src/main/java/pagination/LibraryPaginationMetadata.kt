/*
 * Immutable paging state that collects library results page by page.
 */
package pagination

data class LibraryPaginationMetadata(
    val limit: Int = 20,
    val hasNextPage: Boolean = true,
    val cachedList: List<LibraryContent> = emptyList(),
    val cachedQuery: String? = null,
) {
    fun appendPage(newPage: List<LibraryContent>): LibraryPaginationMetadata {
        val continuing = copy(cachedList = cachedList + newPage)
        // A short page ends paging: with limit 20, a page of 12 items sets hasNextPage to false.
        val nextPage = newPage.size >= limit
        return continuing.copy(hasNextPage = nextPage)
    }
}
