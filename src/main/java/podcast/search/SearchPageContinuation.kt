/*
 * Runs a podcast search for the given query, page and page size.
 */
package podcast.search

suspend fun SearchStore.searchPage(
    query: String,
    page: Int,
    pageSize: Int
) = searchPodcasts(query, page, pageSize)
