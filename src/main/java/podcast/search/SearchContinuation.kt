/*
 * Runs an episode search for the given query, page and page size.
 */
package podcast.search

suspend fun SearchStore.search(
    query: String,
    page: Int,
    pageSize: Int
) = searchEpisodes(query, page, pageSize)
