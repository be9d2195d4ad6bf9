/*
 * Bundles the player, actions and repositories that episodeLoadContinuation reads, and wraps that
 * suspending call in a single-value flow on the provider's dispatcher.
 */
package app.autoreload

import app.actions.ContentActions
import app.home.model2.Episode
import app.media.MediaAdapter
import app.player3.AudioLinkRepository
import app.queue.EpisodesQueueRepository
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flowOn
import usecase.CanObserveQueue

class EpisodeRepositoryProvider(
    val mediaAdapter: MediaAdapter,
    val contentActions: ContentActions,
    val repository: EpisodesQueueRepository,
    val audioLinkRepository: AudioLinkRepository,
    val dispatcher: Td.d_2
) : CanObserveQueue() {

    /**
     * Every collection reruns the load, as the lambda is invoked per collector.
     */
    fun fetchEpisodeFlow(params: Episode) =
        suspend { episodeLoadContinuation(params, this) }.asFlow()
            .flowOn(dispatcher)
}
