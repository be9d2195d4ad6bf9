package app.episode

import app.home.model2.Episode
import app.player2.PlayerStore
import app.player3.PlayerState
import kotlinx.coroutines.flow.Flow

/** The player's states, which the media lists merge into their items (is this item playing). */
class PlaybackStateLoader(val playerStore: PlayerStore) {
    val playbackStates: Flow<PlayerState> get() = playerStore.getStatFlow()

    /**
     * Whether [media] is the player's current item and plays. The lists ask this off the main thread, where media3
     * refuses player calls, so it reads the playing flag the player's listener keeps.
     */
    fun isPlaying(media: Episode): Boolean =
        playerStore.currentMedia?.id == media.id && playerStore.isPlayingFlow.value
}
