/*
 * Turns one SearchEvent into a navigation parameter for the owning SearchViewModel, branching on
 * the ordinal of the event's kind. Ordinals 0, 4 and 5 navigate to an episode resolved through
 * findMedia, ordinal 1 navigates to a podcast taken from the current results, and any other
 * ordinal does nothing.
 */
package app.search

import app.events.SearchEvent
import app.telleto.EpisodeNavParam
import app.telleto.PodcastNavParam

class SearchActionHandler(
    private val event: SearchEvent,
    private val owner: SearchViewModel
) {
    suspend fun invoke() {
        when (event.kind.ordinal) {
            0, 4, 5 -> {
                val media = owner.findMedia(event.query)
                val navParam = EpisodeNavParam(event.query, media)
                val collector = owner.navigationParamsCollector
                collector.collect(navParam)
            }
            1 -> {
                val viewModel = owner
                // Looks the podcast up by id in the current results. With no results or no match,
                // no navigation parameter is emitted.
                val podcast = (viewModel.currentState() as SearchUIState).results?.podcasts?.find { it.id == event.query }
                if (podcast != null) {
                    val navParam = PodcastNavParam(event.query, podcast)
                    val collector = viewModel.navigationParamsCollector
                    collector.collect(navParam)
                }
            }
        }
    }
}
