package y3

import android.content.Context
import androidx.media3.ui.PlayerNotificationManager

/**
 * The notification manager's builder (media3-ui PlayerNotificationManager.Builder) with its fields readable under
 * the obfuscated names: a = context, b = notification id, c = channel id, d = media description adapter,
 * e = custom action receiver, g/h/i/f/j/k = small/play/pause/stop/rewind/fast-forward icons, l = group key.
 */
class C_2Builder(context: Context, notificationId: Int, channelId: String) :
    PlayerNotificationManager.Builder(context, notificationId, channelId) {
    val a: Context get() = context
    val b: Int get() = notificationId
    val c: String get() = channelId
    val d: PlayerNotificationManager.MediaDescriptionAdapter get() = mediaDescriptionAdapter
    val e: PlayerNotificationManager.CustomActionReceiver? get() = customActionReceiver
    val f: Int get() = stopActionIconResourceId
    val g: Int get() = smallIconResourceId
    val h: Int get() = playActionIconResourceId
    val i: Int get() = pauseActionIconResourceId
    val j: Int get() = rewindActionIconResourceId
    val k: Int get() = fastForwardActionIconResourceId
    val l: String? get() = groupKey
}
