package app.episode

import app.home.model2.Episode
import com.telberia.podcast.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** flatMapLatest step: starts the download of [media] when the requirements allow it, else says why not. */
class StartDownloadTransform(private val viewModel: MediaActionViewModel<*>, private val media: Episode) :
    suspend (Any?) -> Flow<Any?> {
    override suspend fun invoke(allowed: Any?): Flow<Any?> = flow {
        if (allowed == true) {
            MediaActionViewModel.downloadEpisode(viewModel, media)
        } else {
            viewModel.onIndexChanged(R.string.no_internet_connection)
        }
        // Only a started download goes on to its "Downloading" confirmation; a refused one keeps its reason shown.
        if (allowed == true) emit(true)
    }
}
