package app.episode

import app.download.repo.enqueueDownload
import app.home.model2.Episode
import com.telberia.podcast.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** flatMapLatest step: starts the download of [media] when the requirements allow it, else says why not. */
class StartDownloadTransform(private val viewModel: MediaActionViewModel<*>, private val media: Episode) :
    suspend (Any?) -> Flow<Any?> {
    override suspend fun invoke(allowed: Any?): Flow<Any?> = flow {
        if (allowed == true) {
            // Started in the action's flow (as the first commit's EnqueueDownloadContinuation runs StartDownloadCoroutine), so
            // only a started download goes on to its "Downloading" confirmation and a failed one (no audio link) reaches the
            // action's catch (kind 24, its failure message) rather than ending uncaught in the download repository's scope.
            emit(viewModel.delegate.downloads.repository.enqueueDownload(media))
        } else {
            viewModel.onIndexChanged(R.string.no_internet_connection)
        }
    }
}
