package app.media

import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Tracks

/**
 * The player events the app's player store follows (the store's listener, app.player2.PlayerListener).
 * The reason comes first in the discontinuity, play-when-ready and transition events; [Adapter]
 * registers one on a media3 player.
 */
interface PlayerEventListener {
    fun onIsPlayingChanged(isPlaying: Boolean)

    fun onPositionDiscontinuity(reason: Int, oldPosition: PositionInfo, newPosition: PositionInfo)

    fun onPlayerError(error: PlaybackError)

    fun onTracksChanged(tracks: TracksInfo)

    fun onPlaybackStateChanged(stateCode: Int)

    fun onPlayWhenReadyChanged(reason: Int, playWhenReady: Boolean)

    fun onMediaItemTransition(reason: Int, mediaItem: MediaItemData?)

    /** The media3 listener passing each player event on to [listener]: `player.addListener(Adapter(listener))`. */
    class Adapter(private val listener: PlayerEventListener) : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) = listener.onIsPlayingChanged(isPlaying)

        override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) =
            listener.onPositionDiscontinuity(reason, oldPosition, newPosition)

        override fun onPlayerError(error: PlaybackException) = listener.onPlayerError(error)

        override fun onTracksChanged(tracks: Tracks) = listener.onTracksChanged(tracks)

        override fun onPlaybackStateChanged(playbackState: Int) = listener.onPlaybackStateChanged(playbackState)

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) =
            listener.onPlayWhenReadyChanged(reason, playWhenReady)

        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) =
            listener.onMediaItemTransition(reason, mediaItem)
    }
}
