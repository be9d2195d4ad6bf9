package app.timeline2

import androidx.lifecycle.viewModelScope
import app.episode.MediaActionViewModel
import app.episode.MediaJob
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Refreshes the queue flag of the media item [mediaId] in the screen state (updateState(id, enabled))
 * after a media update: asks the queue whether it holds the item, in viewModelScope.
 */
fun MediaActionViewModel<*>.launchMediaJob(
    mediaId: String,
    onStart: () -> Unit,
    onSuccess: (Boolean) -> Unit,
    onError: (Throwable) -> Unit,
): MediaJob =
    delegate.queueStore.execute(mediaId)
        .onStart { onStart() }
        .onEach { inQueue ->
            updateState(mediaId, inQueue)
            onSuccess(inQueue)
        }
        .catch { onError(it) }
        .launchIn(viewModelScope)
