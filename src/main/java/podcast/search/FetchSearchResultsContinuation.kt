/*
 * Fetches one page of audio books for a query from the search service.
 */
package podcast.search

suspend fun SearchStore.fetchSearchResults(query: String, page: Int, pageSize: Int) =
    searchService.searchAudioBooks(query, page, pageSize)
