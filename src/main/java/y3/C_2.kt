package y3

import android.os.Handler
import android.os.Looper
import android.content.Context
import androidx.media3.ui.PlayerNotificationManager

/** The player notification manager: media3-ui's PlayerNotificationManager (R8-merged). */
typealias C_2 = PlayerNotificationManager

/**
 * The R8-inlined constructor call: builds the real manager through [PlayerNotificationManager.Builder] from the
 * builder's fields. [notificationListener] is the service, used as the listener when it is one.
 */
fun C_2(
    context: Context,
    channelId: String,
    notificationId: Int,
    mediaDescriptionAdapter: PlayerNotificationManager.MediaDescriptionAdapter,
    notificationListener: Any?,
    customActionReceiver: PlayerNotificationManager.CustomActionReceiver?,
    smallIconResourceId: Int,
    playActionIconResourceId: Int,
    pauseActionIconResourceId: Int,
    stopActionIconResourceId: Int,
    rewindActionIconResourceId: Int,
    fastForwardActionIconResourceId: Int,
    groupKey: String?,
): PlayerNotificationManager {
    val builder = PlayerNotificationManager.Builder(context, notificationId, channelId)
        .setMediaDescriptionAdapter(mediaDescriptionAdapter)
        .setSmallIconResourceId(smallIconResourceId)
        .setPlayActionIconResourceId(playActionIconResourceId)
        .setPauseActionIconResourceId(pauseActionIconResourceId)
        .setStopActionIconResourceId(stopActionIconResourceId)
        .setRewindActionIconResourceId(rewindActionIconResourceId)
        .setFastForwardActionIconResourceId(fastForwardActionIconResourceId)
    (notificationListener as? PlayerNotificationManager.NotificationListener)?.let { builder.setNotificationListener(it) }
    customActionReceiver?.let { builder.setCustomActionReceiver(it) }
    groupKey?.let { builder.setGroup(it) }
    return builder.build()
}

/** Reads one of the manager's private state fields (it has setters only); [fallback] when it cannot be read. */
private fun <T> PlayerNotificationManager.state(name: String, fallback: T): T =
    runCatching {
        @Suppress("UNCHECKED_CAST")
        PlayerNotificationManager::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this) as T
    }.getOrDefault(fallback)

/** r: the notification is started (isNotificationStarted). */
val PlayerNotificationManager.r: Boolean get() = state("isNotificationStarted", true)

/** v: use the previous action (setUsePreviousAction; the setter invalidates on a change). */
var PlayerNotificationManager.v: Boolean
    get() = state("usePreviousAction", true)
    set(value) = setUsePreviousAction(value)

/** u: use the next action (setUseNextAction). */
var PlayerNotificationManager.u: Boolean
    get() = state("useNextAction", true)
    set(value) = setUseNextAction(value)

/** E: the notification's visibility (setVisibility, NotificationCompat.VISIBILITY_*). */
var PlayerNotificationManager.E: Int
    get() = state("visibility", androidx.core.app.NotificationCompat.VISIBILITY_PRIVATE)
    set(value) = setVisibility(value)

/**
 * f: the main-thread handler the inlined setters post their update message (0) to; here message 0
 * calls [PlayerNotificationManager.invalidate], which itself updates only a started notification, once.
 */
val PlayerNotificationManager.f: Handler
    get() = Handler(Looper.getMainLooper()) { message ->
        if (message.what == 0) {
            invalidate()
            true
        } else {
            false
        }
    }
