/*
 * Appends the next page of audio articles to the store's combined search results, taking the
 * offset from the number of articles already loaded.
 */
package podcast.search

import androidx.core.widget.k0
import model.SearchResults

suspend fun SearchStore.loadEpisodesPage(query: String): SearchResults {
    // If this call throws, articlesPage and results stay as they were, because both are assigned
    // only after it returns.
    val response = searchService.searchAudioArticles(
        query,
        offset = articlesPage.items.size,
        pageSize = articlesPage.page
    )

    articlesPage = articlesPage.withItems(response.data)
    val mappedArticles = response.data.map(::k0)
    results = results.copy(articles = results.articles + mappedArticles)
    return results
}
