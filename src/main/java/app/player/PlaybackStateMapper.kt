package app.player

import app.player2.PlayerStore

/**
 * Maps the player's state to the playback state of one item of a list (the download, history and
 * download-quality screens), so a row shows whether it is the one playing.
 */
class PlaybackStateMapper {
    enum class ItemPlaybackState { Playing, Paused, NotCurrent }

    fun map(itemId: String, store: PlayerStore): ItemPlaybackState = when {
        store.currentEpisode?.id != itemId -> ItemPlaybackState.NotCurrent
        store.isPlaying() -> ItemPlaybackState.Playing
        else -> ItemPlaybackState.Paused
    }
}
