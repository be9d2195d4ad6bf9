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
    val flags = NotificationFlags()
    builder.setNotificationListener(
        StartTrackingListener(notificationListener as? PlayerNotificationManager.NotificationListener, flags)
    )
    customActionReceiver?.let { builder.setCustomActionReceiver(it) }
    groupKey?.let { builder.setGroup(it) }
    return builder.build().also { notificationFlags[it] = flags }
}

/**
 * The values the app set on one manager (it has setters only), starting from media3-ui 1.4.1's constructor
 * defaults: previous/next actions shown, VISIBILITY_PUBLIC, not started.
 */
class NotificationFlags {
    @Volatile var started: Boolean = false
    @Volatile var usePreviousAction: Boolean = true
    @Volatile var useNextAction: Boolean = true
    @Volatile var visibility: Int = androidx.core.app.NotificationCompat.VISIBILITY_PUBLIC
}

/** One record per manager, dropped with the manager. */
private val notificationFlags: MutableMap<PlayerNotificationManager, NotificationFlags> =
    java.util.Collections.synchronizedMap(java.util.WeakHashMap())

private val PlayerNotificationManager.flags: NotificationFlags
    get() = synchronized(notificationFlags) { notificationFlags.getOrPut(this) { NotificationFlags() } }

/**
 * The manager's notification listener: passes both callbacks on to [delegate] and tracks the started state the
 * way the manager does (set after a post, cleared when the notification is cancelled).
 */
private class StartTrackingListener(
    private val delegate: PlayerNotificationManager.NotificationListener?,
    private val flags: NotificationFlags,
) : PlayerNotificationManager.NotificationListener {
    override fun onNotificationPosted(notificationId: Int, notification: android.app.Notification, ongoing: Boolean) {
        delegate?.onNotificationPosted(notificationId, notification, ongoing)
        flags.started = true
    }

    override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
        flags.started = false
        delegate?.onNotificationCancelled(notificationId, dismissedByUser)
    }
}

/** r: the notification is started (posted and not cancelled since). */
val PlayerNotificationManager.r: Boolean get() = flags.started

/** v: use the previous action (setUsePreviousAction; the setter invalidates on a change). */
var PlayerNotificationManager.v: Boolean
    get() = flags.usePreviousAction
    set(value) {
        flags.usePreviousAction = value
        setUsePreviousAction(value)
    }

/** u: use the next action (setUseNextAction). */
var PlayerNotificationManager.u: Boolean
    get() = flags.useNextAction
    set(value) {
        flags.useNextAction = value
        setUseNextAction(value)
    }

/** E: the notification's visibility (setVisibility, NotificationCompat.VISIBILITY_*). */
var PlayerNotificationManager.E: Int
    get() = flags.visibility
    set(value) {
        flags.visibility = value
        setVisibility(value)
    }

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
