/*
 * Builds the same per-episode pipeline as DownloadLatestEpisodesJob, but for queue downloads. It
 * observes the episode by id, maps it twice, derives a distinct status with StatusFlow and
 * restarts downloadUpdates on each new status. Unlike that job, it passes true to StatusFlow and
 * has no catch, so errors reach the collector.
 */
package app.downloader

import app.core.MappedFlow
import app.flows.StatusFlow
import app.home.model2.Episode as PlayableMedia
import app.streams.DistinctFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn

class QueueEpisodesDownloadJob(
    private val replaceExisting: Boolean,
    private val handler: AutoDownloadQueueEpisodesHandler,
) {

    suspend operator fun invoke(
        playableMedia: PlayableMedia,
    ): Flow<Any?> {
        val appStore = handler.appStore
        val episodeRepository = appStore.episodeRepository
        val mediaSource = episodeRepository.mediaSource
        val episodeFlow = mediaSource.b.observeEpisode(playableMedia.id)
        val localEpisodeFlow = MappedFlow(episodeFlow, playableMedia, mediaSource, 21).flowOn(mediaSource.d)
        val episodeStatusFlow = MappedFlow(localEpisodeFlow, episodeRepository, playableMedia, 20)
        val statusFlow = DistinctFlow(StatusFlow(episodeStatusFlow, episodeRepository, true, 2), 5)
        return statusFlow
            .flatMapLatest { status ->
                episodeRepository.downloadUpdates(playableMedia, status, replaceExisting)
            }
            .flowOn(episodeRepository.dispatcher)
            .flowOn(appStore.coroutineDispatcher)
    }
}
