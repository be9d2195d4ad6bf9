package notification

import android.content.Context
import androidx.media3.common.MediaMetadata
import androidx.media3.session.DefaultMediaNotificationProvider

/**
 * The service component's id 0: the player notification on the "ASWAT_PODCAST" channel (the
 * binding creates the channel first; its name is the same string resource). Title and text come
 * from [descriptionAdapter] once the binding sets it, else from the item's metadata.
 */
class NotificationBuilder(context: Context) : DefaultMediaNotificationProvider(
    context,
    DefaultMediaNotificationProvider.NotificationIdProvider { DefaultMediaNotificationProvider.DEFAULT_NOTIFICATION_ID },
    CHANNEL_ID,
    2131952503,
) {
    @JvmField
    var descriptionAdapter: DescriptionAdapter? = null

    override fun getNotificationContentTitle(metadata: MediaMetadata): CharSequence? =
        descriptionAdapter?.contentTitle(metadata) ?: super.getNotificationContentTitle(metadata)

    override fun getNotificationContentText(metadata: MediaMetadata): CharSequence? =
        descriptionAdapter?.contentText(metadata) ?: super.getNotificationContentText(metadata)

    companion object {
        const val CHANNEL_ID = "ASWAT_PODCAST"
    }
}
