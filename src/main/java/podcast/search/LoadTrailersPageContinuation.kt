/*
 * Appends the next page of podcast search results to the store's combined results.
 */
package podcast.search

import androidx.appcompat.app.T
import model.SearchResults

suspend fun SearchStore.loadTrailersPage(
    query: String
): SearchResults {
    // For example, with 40 podcasts held and a page of 20, the request asks for 20 podcasts
    // starting at offset 40.
    val response = searchPodcasts(
        query,
        offset = podcastsPage.items.size,
        pageSize = podcastsPage.page
    )

    podcastsPage = podcastsPage.withItems(response)
    val mappedPodcasts = response.map(::T)
    results = results.copy(podcasts = results.podcasts + mappedPodcasts)
    return results
}
