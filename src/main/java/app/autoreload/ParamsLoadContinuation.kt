/*
 * Builds a cold flow that inserts episodes into the queue on the source's dispatcher.
 */
package app.autoreload

import app.home.model2.Episode
import app.player3.PlayerSettingsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flowOn

// Inserts every episode except the first one into the queue
fun paramsLoadContinuation(viewModel: PlayerSettingsViewModel, episodes: List<Episode>): Flow<Unit> {
    val source = viewModel.ioDispatcher as EpisodeFlowSource
    // Needs at least one element: on an empty list subList(1, 0) throws.
    val params = episodes.subList(1, episodes.size)
    return suspend { source.repository.insertEpisodes(params) }.asFlow().flowOn(
        source.dispatcher
    )
}
