package app.notification

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.media3.common.Player

/** Holds the player a playback notification controls; its actions arrive through a broadcast receiver. */
class PlayerNotificationController(
    private val context: Context,
    @JvmField val instanceId: Int,
    private val notificationId: Int,
) {
    @JvmField
    var player: Player? = null

    @JvmField
    var started: Boolean = false

    /** Removes the notification; [dismissedByUser] tells whether the user swiped it away. */
    fun cancel(dismissedByUser: Boolean) {
        if (!started) return
        started = false
        NotificationManagerCompat.from(context).cancel(notificationId)
    }
}
