/*
 * Resolves the episode through findMedia and sends an EpisodeNavParam with it to the eventBus; an
 * id that does not resolve throws from findMedia instead.
 */
package app.search

import app.telleto.EpisodeNavParam

class LoadEpisodeAction(
    private val viewModel: SearchDiscoverViewModel,
    private val episodeId: String
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val episode = viewModel.findMedia(episodeId)
        viewModel.eventBus.collect(EpisodeNavParam(id = episodeId, playableMedia = episode))
    }
}
