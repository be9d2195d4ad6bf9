/*
 * Turns one episode into a flow that tracks its stored state and runs download updates for it. The
 * episode is observed by id and passed through two MappedFlow stages and StatusFlow, and the
 * status is then made distinct. Each new status starts the episode repository's downloadUpdates
 * with the replaceExisting flag. All dispatchers come from the handler's app store and repository,
 * and the handler supplies the tag used when logging.
 */
package app.downloader

import app.core.MappedFlow
import app.flows.StatusFlow
import app.main.AppLogger
import app.home.model2.Episode as PlayableMedia
import app.streams.DistinctFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn

class DownloadLatestEpisodesJob(
    private val handler: DownloadLatestSubscriptionsPlayableMediaHandler,
    private val replaceExisting: Boolean,
) : suspend (PlayableMedia) -> Flow<Any?> {

    /** As NewEpisodesSyncFlow builds it, a suspend lambda (its continuation first). */
    constructor(continuation: kotlin.coroutines.Continuation<*>?, handler: DownloadLatestSubscriptionsPlayableMediaHandler, replaceExisting: Boolean) : this(handler, replaceExisting)

    override suspend operator fun invoke(playableMedia: PlayableMedia): Flow<Any?> {
        val appStore = handler.appStore
        val episodeRepository = appStore.episodeRepository
        val mediaSource = episodeRepository.mediaSource
        val episodeFlow = mediaSource.b.observeEpisode(playableMedia.id)
        // The episode lookup and the first mapping run on the media source's dispatcher, not on
        // the caller's.
        val localEpisodeFlow = MappedFlow(episodeFlow, playableMedia, mediaSource, 21).flowOn(mediaSource.d)
        val episodeStatusFlow = MappedFlow(localEpisodeFlow, episodeRepository, playableMedia, 20)
        // StatusFlow gets false here, where QueueEpisodesDownloadJob passes true; this flag and
        // the catch are the only differences between the two pipelines.
        val statusFlow = DistinctFlow(StatusFlow(episodeStatusFlow, episodeRepository, false, 2), 5)
        // A new distinct status cancels the previous downloadUpdates; the catch logs any error
        // and ends this download only.
        return statusFlow
            .flatMapLatest { status ->
                episodeRepository.downloadUpdates(playableMedia, status, replaceExisting)
            }
            .flowOn(episodeRepository.dispatcher)
            .catch { AppLogger.error(handler.tag, "onNewEpisodesFromPodcast: safeDownload", it) }
            .flowOn(appStore.coroutineDispatcher)
    }

}
