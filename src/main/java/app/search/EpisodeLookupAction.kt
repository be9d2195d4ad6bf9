/*
 * Looks up a Playlist by id in the view model's current sections and passes a PlaylistNavParam for
 * it to the view model's eventBus.
 */
package app.search

import app.home.model2.Playlist
import app.telleto.PlaylistNavParam
import app.ui.compose3.findItemById

class EpisodeLookupAction(
    private val viewModel: SearchDiscoverViewModel,
    private val episodeId: String
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val playlist =
            viewModel.currentState().sections.findItemById(episodeId) { it is Playlist } as? Playlist
        // An absent id or a non-Playlist item leaves null here, so nothing is sent.
        if (playlist != null) {
            viewModel.eventBus.collect(
                PlaylistNavParam(id = episodeId, playlist = playlist)
            )
        }
    }
}
