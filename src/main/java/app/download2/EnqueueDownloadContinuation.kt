/*
 * Acts as a suspend function that turns DownloadTrackParams into a cold Flow, which runs a
 * StartDownloadCoroutine for the stored episode and force flag on the repository's dispatcher.
 */
package app.download2

import app.continuation.SearchInteractor
import app.download.repo.DefaultDownloadRepo
import app.download.repo.StartDownloadCoroutine
import app.home.model2.Episode
import app.main.AppLogger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Starts the download of [playableMedia] for the given [DownloadTrackParams].
 */
class EnqueueDownloadContinuation(
    private val manager: SearchInteractor,
    private val playableMedia: Episode,
    private val forceDownload: Boolean
) : suspend (DownloadTrackParams) -> Flow<*> {
    override suspend fun invoke(params: DownloadTrackParams): Flow<*> {
        AppLogger.logger.v("EnqueueDownload", "download() called etag")
        // The manager's source must be a DefaultDownloadRepo, or this cast throws
        // ClassCastException.
        val manager = manager.source as DefaultDownloadRepo
        // Nothing starts until the flow is collected, and flowOn moves that single start call onto
        // the repository's dispatcher.
        return flow { emit(StartDownloadCoroutine(manager, playableMedia, params, forceDownload)()) }
            .flowOn(manager.dispatcher)
    }
}
