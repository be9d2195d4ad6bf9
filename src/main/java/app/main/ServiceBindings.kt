package app.main

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import com.telberia.podcast.R
import com.telberia.podcast.modules.app.MainActivity
import dagger.internal.Provider
import mediasession.MediaSessionCallback
import notification.DescriptionAdapter
import notification.NotificationBuilder
import notification.SessionActivityProvider

/**
 * The service component's SwitchingProvider (Hilt's ServiceCImpl.SwitchingProvider): each get()
 * returns binding [id] of [service] (ServiceBindings). [kind] is the component kind the callers
 * pass (1 for the service component).
 */
class ServiceSwitchingProvider(
    @JvmField val appComponent: AppComponent,
    @JvmField val service: LazyDelegates,
    @JvmField val id: Int,
    @JvmField val kind: Int,
) : Provider<Any> {
    override fun get(): Any = ServiceBindings.get(appComponent, service, id)
}

/**
 * The get() bodies of the service component's bindings (LazyDelegates, ids 0-2): 0 the player
 * notification's builder over the description adapter of id 1 (and the playback channel it
 * registers), 1 the media session's callback over the adapter of id 2, opening MainActivity, 2 the
 * session activity's description adapter. Any other id fails the way Hilt's switch does for an
 * unknown id, with AssertionError(id).
 */
object ServiceBindings {
    @JvmStatic
    fun get(appComponent: AppComponent, service: LazyDelegates, id: Int): Any {
        val context = appComponent.appContext.b
        return when (id) {
            0 -> {
                val adapter = service.second.get() as DescriptionAdapter
                // The channel id is what the system keys the user's per-channel settings on.
                val channel = NotificationChannel(
                    "ASWAT_PODCAST", context.getString(R.string.playback_channel_name), NotificationManager.IMPORTANCE_DEFAULT
                )
                channel.lockscreenVisibility = 1
                channel.description = context.getString(R.string.playback_channel_description)
                (context.getSystemService(android.content.Context.NOTIFICATION_SERVICE) as NotificationManager)
                    .createNotificationChannel(channel)
                val builder = NotificationBuilder(context)
                builder.descriptionAdapter = adapter
                builder
            }
            1 -> {
                val adapter = service.first.get() as DescriptionAdapter
                val intent = Intent(context, MainActivity::class.java)
                // FLAG_IMMUTABLE from API 31 up, FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE below it.
                val activity = if (Build.VERSION.SDK_INT >= 31) {
                    PendingIntent.getActivity(context, 0, intent, 67108864)
                } else {
                    PendingIntent.getActivity(context, 0, intent, 201326592)
                }
                MediaSessionCallback(adapter, activity!!, appComponent.appScope())
            }
            2 -> SessionActivityProvider(
                PendingIntent.getActivity(context, 0, Intent(context, MainActivity::class.java), 201326592)
            )
            else -> throw AssertionError(id)
        }
    }
}
