package app.playback2

import app.home.model2.Episode

/**
 * The queue sheet's state: the queued episodes (after the playing one), the playing episode and
 * whether it plays, the list's load status ([menuAction]), the queue's total duration in seconds,
 * a pending scroll request ([scrollAt]), a pending play request ([action]) and a one-shot
 * message ([item]).
 */
data class UserQueueUIState(
    val userQueue: List<Episode> = emptyList(),
    val playableMedia: Episode? = null,
    val isPlaying: Boolean = false,
    val menuAction: Any? = null,
    val duration: Long = 0L,
    val scrollAt: Any? = null,
    val action: Any? = null,
    val item: Any? = null,
) {
    companion object {
        /** copy with a default mask (bit i set: field i keeps its value), for Java callers. */
        @JvmStatic
        fun copy(
            state: UserQueueUIState,
            userQueue: List<Episode>?,
            playableMedia: Episode?,
            isPlaying: Boolean,
            menuAction: Any?,
            duration: Long,
            scrollAt: Any?,
            mask: Int,
        ): UserQueueUIState = state.copy(
            userQueue = if (mask and 1 != 0) state.userQueue else userQueue ?: emptyList(),
            playableMedia = if (mask and 2 != 0) state.playableMedia else playableMedia,
            isPlaying = if (mask and 4 != 0) state.isPlaying else isPlaying,
            menuAction = if (mask and 8 != 0) state.menuAction else menuAction,
            duration = if (mask and 16 != 0) state.duration else duration,
            scrollAt = if (mask and 32 != 0) state.scrollAt else scrollAt,
        )
    }
}
