package notify

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat

/**
 * Collects what a notification shows (icon in notificationTemplate, title, text, styles, flags,
 * content intent) and builds it with NotificationCompat on the given channel.
 */
class NotificationBuilder(private val context: Context, private val channelId: String) {
    val notificationTemplate: Notification = Notification()
    var contentTitle: CharSequence? = null
    var contentText: CharSequence? = null
    var contentIntent: PendingIntent? = null
    private var largeIcon: Bitmap? = null
    private val styles = mutableListOf<NotificationCompat.Style>()

    fun setLargeIcon(bitmap: Bitmap?): NotificationBuilder {
        largeIcon = bitmap
        return this
    }

    /** The last style set is the one shown, as with NotificationCompat.Builder.setStyle. */
    fun setStyle(style: NotificationCompat.Style?): NotificationBuilder {
        if (style != null) styles.add(style)
        return this
    }

    fun setFlag(mask: Int, value: Boolean) {
        notificationTemplate.flags = if (value) notificationTemplate.flags or mask else notificationTemplate.flags and mask.inv()
    }

    fun build(): Notification? {
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(notificationTemplate.icon)
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setContentIntent(contentIntent)
            .setLargeIcon(largeIcon)
            .setAutoCancel(notificationTemplate.flags and Notification.FLAG_AUTO_CANCEL != 0)
        styles.lastOrNull()?.let { builder.setStyle(it) }
        return builder.build()
    }

    companion object {
        private const val MAX_CHARSEQUENCE_LENGTH = 5 * 1024

        /** NotificationCompat's length limit for title and text. */
        @JvmStatic
        fun limitLength(cs: CharSequence?): CharSequence? =
            if (cs != null && cs.length > MAX_CHARSEQUENCE_LENGTH) cs.subSequence(0, MAX_CHARSEQUENCE_LENGTH) else cs
    }
}
