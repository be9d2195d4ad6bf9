package mediasession

import android.app.PendingIntent
import androidx.media3.common.MediaMetadata
import androidx.media3.session.MediaSession
import kotlinx.coroutines.CoroutineScope
import notification.DescriptionAdapter

/**
 * The service component's id 1: the media session's callback (media3's defaults) and the
 * notification's description over [adapter] (id 2), opening [activity] on a tap; [scope] is the
 * application scope its work runs in.
 */
class MediaSessionCallback(
    private val adapter: DescriptionAdapter,
    private val activity: PendingIntent,
    @JvmField val scope: CoroutineScope,
) : MediaSession.Callback, DescriptionAdapter {
    override fun contentTitle(metadata: MediaMetadata): CharSequence? = adapter.contentTitle(metadata)

    override fun contentText(metadata: MediaMetadata): CharSequence? = adapter.contentText(metadata)

    override fun contentIntent(): PendingIntent? = activity
}
