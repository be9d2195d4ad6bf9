/*
 * Appends the next page of episode search results to the store's combined results, offset by how
 * many episodes it already holds.
 */
package podcast.search

import common.toEpisodeModel
import model.SearchResults

suspend fun SearchStore.loadPage(
    query: String
): SearchResults {
    // The page field is passed as the page size, so every request asks for the same number of
    // episodes.
    val response = searchEpisodes(
        query,
        offset = episodesPage.items.size,
        pageSize = episodesPage.page
    )

    episodesPage = episodesPage.withItems(response)
    val mappedEpisodes = response.map(::toEpisodeModel)
    results = results.copy(episodes = results.episodes + mappedEpisodes)
    return results
}
