package notification

import android.app.PendingIntent
import androidx.media3.common.MediaMetadata

/**
 * What the player notification shows for the current item: its title, its text and the intent a
 * tap opens (the service component's ids 1 and 2, read by [NotificationBuilder]).
 */
interface DescriptionAdapter {
    fun contentTitle(metadata: MediaMetadata): CharSequence?

    fun contentText(metadata: MediaMetadata): CharSequence?

    fun contentIntent(): PendingIntent?
}
