/*
 * Looks up a Podcast by id in the search view model's current sections and, if one is found, sends
 * a PodcastNavParam for it through the view model's eventBus.
 */
package app.search

import app.home.model2.Podcast
import app.telleto.PodcastNavParam
import app.ui.compose3.findItemById

class FriendEpisodeLookupAction(
    private val viewModel: SearchDiscoverViewModel,
    private val episodeId: String
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val episode =
            viewModel.currentState().sections.findItemById(episodeId) { it is Podcast } as? Podcast
        // Absent or non-Podcast items are skipped silently, unlike LoadEpisodeAction, whose
        // findMedia call throws.
        if (episode != null) {
            viewModel.eventBus.collect(
                PodcastNavParam(
                    id = episodeId,
                    podcast = episode
                )
            )
        }
    }
}
