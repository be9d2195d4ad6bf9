/*
 * Fetches one page of audio articles for a query from the search service.
 */
package podcast.search

suspend fun SearchStore.fetchSearchPage(query: String, page: Int, pageSize: Int) =
    searchService.searchAudioArticles(query, page, pageSize)
