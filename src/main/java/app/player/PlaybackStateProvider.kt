package app.player

import app.player2.PlayerStore
import app.player3.PlayerState
import kotlinx.coroutines.flow.StateFlow

/**
 * The player's state for the startup jobs that follow playback (content-consumption tracking,
 * playing-episode sync): the player store's state flow, current state first.
 */
class PlaybackStateProvider(private val playerStore: PlayerStore) {
    operator fun invoke(): StateFlow<PlayerState> = playerStore.getStatFlow()
}
