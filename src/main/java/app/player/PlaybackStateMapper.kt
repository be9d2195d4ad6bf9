package app.player

import app.player2.PlayerStore
import app.player3.Active
import app.player3.PlayerState

/** Maps the player's state to what a list row shows for one item: whether it is the one playing. */
class PlaybackStateMapper {
    fun isCurrent(state: PlayerState, itemId: String): Boolean =
        state is Active && state.currentItem.id == itemId

    fun isPlaying(store: PlayerStore, itemId: String): Boolean =
        store.currentEpisode?.id == itemId && store.isPlaying()
}
