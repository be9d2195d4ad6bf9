package app.downloader

import androidx.media3.session.l0_2
import app.actions.ContentActions
import app.continuation.SearchInteractor
import app.download.repo.DefaultDownloadRepo
import app.download2.DownloadTrackParams
import app.download2.EnqueueDownloadContinuation
import app.home.model2.Episode
import app.player3.EpisodeMapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/*
 * What the download jobs read on their handler's appStore. The DI graph (DependencyContainer.sessionManager)
 * builds it as ContentActions(SearchInteractor(downloadRepo, l0_2(combinedFlowProvider, downloadRepo, io), io),
 * default): a kind-23 ContentActions over the download interactor (SearchInteractor variant 10).
 */

/** The download interactor (SearchInteractor variant 10) the kind-23 ContentActions holds. */
internal val ContentActions.episodeRepository: SearchInteractor get() = source as SearchInteractor

/** The dispatcher a kind-23 ContentActions was built with. */
internal val ContentActions.coroutineDispatcher: CoroutineDispatcher get() = dispatcher as CoroutineDispatcher

/** The download interactor's track source, its second dependency (the l0_2 holder). */
internal val SearchInteractor.mediaSource: DownloadTrackSource get() = DownloadTrackSource(secondary as l0_2)

/** The download interactor's dispatcher, its third dependency. */
internal val SearchInteractor.dispatcher: CoroutineDispatcher get() = tertiary as CoroutineDispatcher

/**
 * Starts (and follows) the download of [playableMedia] with the track chosen in [status] (a
 * DownloadTrackParams), through the interactor's download repository.
 */
internal fun SearchInteractor.downloadUpdates(playableMedia: Episode, status: Any?, replaceExisting: Boolean): Flow<Any?> {
    val enqueue = EnqueueDownloadContinuation(this, playableMedia, replaceExisting)
    return flow { emitAll(enqueue(status as DownloadTrackParams)) }
}

/**
 * The l0_2 holder of the download interactor, read by role: [b] tells whether an episode takes its
 * music-removed track, [c] is the download repository and [d] the dispatcher.
 */
class DownloadTrackSource(@JvmField val holder: l0_2) {
    val b: EpisodeMapper get() = holder.b as EpisodeMapper
    val c: DefaultDownloadRepo get() = holder.c as DefaultDownloadRepo
    val d: CoroutineDispatcher get() = holder.d as CoroutineDispatcher
}

/** Whether the episode with [id] is to be downloaded with its music-removed track, as it changes. */
internal fun EpisodeMapper.observeEpisode(id: String): Flow<Boolean> = observeContent(id)
