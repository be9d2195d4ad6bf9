package notifier

import android.app.PendingIntent
import android.app.Service
import androidx.media3.ui.DefaultMediaDescriptionAdapter
import com.telberia.podcast.R
import notification.NotificationBuilder
import y3.C_2Builder
import y3.E
import y3.u
import y3.v

/** The playback notification of PlayerNotificationService: media3-ui's PlayerNotificationManager. */
typealias PlayerNotificationManager = androidx.media3.ui.PlayerNotificationManager

/**
 * The service's notification manager (its lazy, built on first use): on the playback channel the
 * service component registers ("ASWAT_PODCAST"), with the app's notification icon, the playing
 * item's title and artist, a tap opening the app, without the
 * previous and next actions, visible in full on the lock screen. The service is passed as the
 * notification listener (used when it is one).
 */
fun PlayerNotificationManager(service: Service): PlayerNotificationManager {
    val builder = C_2Builder(service, app.notification.PlayerNotificationManager.NOTIFICATION_ID, NotificationBuilder.CHANNEL_ID)
    builder.setSmallIconResourceId(R.drawable.notification_icon)
    // Title and text from the playing item's metadata; a tap opens the app.
    val openApp = service.packageManager.getLaunchIntentForPackage(service.packageName)?.let {
        PendingIntent.getActivity(service, 0, it, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    }
    builder.setMediaDescriptionAdapter(DefaultMediaDescriptionAdapter(openApp))
    val manager = y3.C_2(
        builder.a,
        builder.c,
        builder.b,
        builder.d,
        service,
        builder.e,
        builder.g,
        builder.h,
        builder.i,
        builder.f,
        builder.j,
        builder.k,
        builder.l,
    )
    manager.v = false
    manager.u = false
    manager.E = androidx.core.app.NotificationCompat.VISIBILITY_PUBLIC
    return manager
}
