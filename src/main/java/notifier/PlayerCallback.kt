package notifier

import android.app.Notification
import android.app.Service
import android.content.pm.ServiceInfo
import androidx.core.app.ServiceCompat
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerNotificationManager
import app.player.PlayerLifecycleListener

/**
 * A service that registers with the app's player (app.player.ServiceHolder) under the names
 * PlayerNotificationService gives the two events (the player exists, the player is gone), and
 * that listens to its playback notification: while the notification is ongoing (something plays)
 * the service runs in the foreground (its manifest type is mediaPlayback); a paused notification
 * leaves the foreground but stays shown, a cancelled one is removed.
 */
interface PlayerCallback : PlayerLifecycleListener, PlayerNotificationManager.NotificationListener {
    fun onPlayerInitialized(player: Player)

    fun onPlayerReleased()

    override fun onInitialized(player: ExoPlayer) = onPlayerInitialized(player)

    override fun onReleased() = onPlayerReleased()

    override fun onNotificationPosted(notificationId: Int, notification: Notification, ongoing: Boolean) {
        val service = this as? Service ?: return
        if (ongoing) {
            ServiceCompat.startForeground(
                service, notificationId, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK,
            )
        } else {
            ServiceCompat.stopForeground(service, ServiceCompat.STOP_FOREGROUND_DETACH)
        }
    }

    override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
        val service = this as? Service ?: return
        ServiceCompat.stopForeground(service, ServiceCompat.STOP_FOREGROUND_REMOVE)
    }
}
