package app.player

import app.home.model2.Episode
import app.player2.PlayerStore

/**
 * The player's current session as the episode screens read it (the retained container's
 * playerSession): which episode is loaded and whether it plays.
 */
class PlayerSession(val store: PlayerStore) {
    val currentEpisode: Episode? get() = store.currentEpisode

    fun isCurrent(episodeId: String): Boolean = store.currentEpisode?.id == episodeId

    fun isPlaying(episodeId: String): Boolean = isCurrent(episodeId) && store.isPlaying()

    fun positionMs(): Long = store.currentPosition()
}
