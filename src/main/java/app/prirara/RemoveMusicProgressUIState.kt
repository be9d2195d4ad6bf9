package app.prirara

import app.events.UiEvent

/**
 * State of the music-removal progress screen: the episode being processed, whether the countdown runs,
 * processed and total time of the removal (-1 / 10 before the first request arrives), the one-shot dismiss
 * event, and whether the countdown was already set up from a request.
 */
data class RemoveMusicProgressUIState(
    @JvmField val episodeId: String?,
    @JvmField val isRunning: Boolean,
    @JvmField val processedTime: Int,
    @JvmField val totalTime: Int,
    @JvmField val onDismiss: UiEvent<Unit>?,
    @JvmField val isCounterInitialized: Boolean,
)
