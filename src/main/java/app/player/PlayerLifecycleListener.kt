package app.player

import androidx.media3.exoplayer.ExoPlayer

/**
 * A service that plays through the app's player: told when the player exists (it then builds its
 * media session over it) and when the player is gone.
 */
interface PlayerLifecycleListener {
    fun onInitialized(player: ExoPlayer)

    fun onReleased()
}
