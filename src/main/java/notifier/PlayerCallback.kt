package notifier

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.player.PlayerLifecycleListener

/**
 * A service that registers with the app's player (app.player.ServiceHolder) under the names
 * PlayerNotificationService gives the two events: the player exists, the player is gone.
 */
interface PlayerCallback : PlayerLifecycleListener {
    fun onPlayerInitialized(player: Player)

    fun onPlayerReleased()

    override fun onInitialized(player: ExoPlayer) = onPlayerInitialized(player)

    override fun onReleased() = onPlayerReleased()
}
