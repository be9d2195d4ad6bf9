package notification

import android.app.PendingIntent
import androidx.media3.common.MediaMetadata

/**
 * The service component's id 2: the notification's base description, the item's own title and
 * artist, with [activity] (MainActivity) as the tap intent.
 */
class SessionActivityProvider(@JvmField val activity: PendingIntent) : DescriptionAdapter {
    override fun contentTitle(metadata: MediaMetadata): CharSequence? = metadata.title ?: metadata.displayTitle

    override fun contentText(metadata: MediaMetadata): CharSequence? = metadata.artist ?: metadata.albumTitle

    override fun contentIntent(): PendingIntent? = activity
}
