package app.episode

import app.main.AppLogger
import com.telberia.podcast.R
import kotlinx.coroutines.flow.FlowCollector

/**
 * catch step of the media view model's flows. [mode] 2 (content updates) only logs; 3 (playback)
 * shows the playback error; the others show the action failure message.
 */
class MediaErrorHandler<T>(private val viewModel: MediaActionViewModel<*>, private val mode: Int) :
    suspend (FlowCollector<T>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<T>, error: Throwable) {
        when (mode) {
            2 -> AppLogger.debug(viewModel.tag, "content updates failed: $error")
            3 -> viewModel.onIndexChanged(R.string.playback_error)
            else -> viewModel.onIndexChanged(viewModel.actionFailureMessage(error))
        }
    }
}
