/*
 * Posts the playback notification for an Active player state. show returns false without building
 * anything when the notification permission is missing. Otherwise it makes sure the channel exists
 * and builds the notification from the current item's name and channel name. The notification
 * cannot be swiped away while the state is READY or BUFFERING, and a tap opens MainActivity.
 */
package app.notification

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.player3.Active
import app.player3.PlaybackStatus
import com.telberia.podcast.R
import com.telberia.podcast.modules.app.MainActivity

/** Shows the current episode and its playback status in the playback notification. */
class PlayerNotificationManager(private val context: Context) {

    /** Posts (or replaces) the playback notification; returns false when notifications are not allowed. */
    fun show(state: Active): Boolean {
        val manager = NotificationManagerCompat.from(context)
        // From API 33, POST_NOTIFICATIONS is a runtime permission; without that grant nothing is
        // posted.
        if (Build.VERSION.SDK_INT >= 33 &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            return false
        }
        if (Build.VERSION.SDK_INT >= 26) {
            // Creating a channel whose id already exists only refreshes its name and description,
            // so doing it on every call is harmless.
            val channel = NotificationChannel(CHANNEL_ID, context.getString(R.string.playback_channel_name), NotificationManager.IMPORTANCE_DEFAULT)
            // Lets the lock screen show the episode title and text in full.
            channel.lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
            channel.description = context.getString(R.string.playback_channel_description)
            manager.createNotificationChannel(channel)
        }
        val episode = state.currentItem
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.notification_icon)
            .setContentTitle(episode.name)
            .setContentText(episode.channelName)
            .setOnlyAlertOnce(true)
            .setOngoing(state.playbackState == PlaybackStatus.READY || state.playbackState == PlaybackStatus.BUFFERING)
            // A tap opens the app, as the media service's session activity (MediaPlaybackService.onInitialized) does.
            .setContentIntent(PendingIntent.getActivity(context, 0, Intent(context, MainActivity::class.java), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
            .build()
        // The fixed id makes each call replace the earlier notification instead of stacking a new
        // one.
        manager.notify(NOTIFICATION_ID, notification)
        return true
    }

    companion object {
        /**
         * User channel settings are stored under this id; changing it creates a new channel and
         * leaves the old one behind.
         */
        const val CHANNEL_ID = "ASWAT_PODCAST"
        const val NOTIFICATION_ID = 1001
    }
}
