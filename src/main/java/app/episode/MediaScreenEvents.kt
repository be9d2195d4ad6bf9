package app.episode

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * One-off prompts a media view model sends to its screen (the paywall, the login prompt). send does
 * not suspend: the newest prompt is kept until the screen collects [events], and is handed to [onSend].
 */
class MediaScreenEvents<T>(private val onSend: (T) -> Unit = {}) {
    private val channel = MutableSharedFlow<T>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val events: SharedFlow<T> get() = channel.asSharedFlow()

    fun send(event: T) {
        channel.tryEmit(event)
        onSend(event)
    }
}
