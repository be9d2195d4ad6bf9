/*
 * Appends the next page of audio-book results to the store's combined results, starting after the
 * audio books already loaded.
 */
package podcast.search

import androidx.core.widget.q0
import model.SearchResults

suspend fun SearchStore.loadShowsPage(query: String): SearchResults {
    val response = searchService.searchAudioBooks(
            query,
            offset = audioBooksPage.items.size,
            pageSize = audioBooksPage.page
        )

    // audioBooksPage gets the raw response, while results.audioBooks gets the mapped items added
    // to its end.
    audioBooksPage = audioBooksPage.withItems(response.data)
    val mappedAudioBooks = response.data.map(::q0)
    results = results.copy(audioBooks = results.audioBooks + mappedAudioBooks)
    return results
}
