package y3

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.media3.common.Player

/**
 * The player notification manager (media3-ui PlayerNotificationManager, R8-merged; media3-ui is not a dependency):
 * only the members the app touches. [f] is the main-thread handler; message 0 rebuilds and posts the notification
 * from the player's media metadata. [r] = the notification is started, [v] = use the previous action, [u] = use the
 * next action, [E] = notification visibility (NotificationCompat.VISIBILITY_*).
 */
class C_2(
    private val context: Context,
    private val channelId: String,
    private val notificationId: Int,
    private val mediaDescriptionAdapter: Any?,
    private val notificationListener: Any?,
    private val customActionReceiver: Any?,
    private val smallIconResourceId: Int,
    private val playActionIconResourceId: Int,
    private val pauseActionIconResourceId: Int,
    private val stopActionIconResourceId: Int,
    private val rewindActionIconResourceId: Int,
    private val fastForwardActionIconResourceId: Int,
    private val groupKey: String?,
) {
    @JvmField var r: Boolean = false
    @JvmField var v: Boolean = true
    @JvmField var u: Boolean = true
    @JvmField var E: Int = NotificationCompat.VISIBILITY_PRIVATE

    private var player: Player? = null

    @JvmField
    val f: Handler = Handler(Looper.getMainLooper()) { message ->
        if (message.what == 0) {
            update()
            true
        } else {
            false
        }
    }

    private val playerListener = object : Player.Listener {
        override fun onEvents(player: Player, events: Player.Events) {
            if (!f.hasMessages(0)) f.sendEmptyMessage(0)
        }
    }

    /** Attaches [player] (null detaches it and cancels the notification). */
    fun setPlayer(player: Player?) {
        if (this.player === player) return
        this.player?.removeListener(playerListener)
        this.player = player
        if (player == null) {
            stop()
            return
        }
        player.addListener(playerListener)
        if (!f.hasMessages(0)) f.sendEmptyMessage(0)
    }

    private fun stop() {
        if (r) {
            r = false
            f.removeMessages(0)
            NotificationManagerCompat.from(context).cancel(notificationId)
        }
    }

    private fun update() {
        val player = player ?: return
        if (player.playbackState == Player.STATE_IDLE && player.currentMediaItem == null) {
            stop()
            return
        }
        val notification = build(player)
        val manager = NotificationManagerCompat.from(context)
        if (Build.VERSION.SDK_INT >= 33 &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        if (Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(channelId) == null) {
            manager.createNotificationChannel(NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_LOW))
        }
        manager.notify(notificationId, notification)
        r = true
    }

    private fun build(player: Player): Notification {
        val metadata = player.mediaMetadata
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(smallIconResourceId)
            .setContentTitle(metadata.title ?: metadata.displayTitle)
            .setContentText(metadata.artist ?: metadata.albumTitle)
            .setVisibility(E)
            .setOnlyAlertOnce(true)
            .setShowWhen(false)
            .setOngoing(player.playWhenReady && player.playbackState != Player.STATE_ENDED)
        if (groupKey != null) builder.setGroup(groupKey)
        return builder.build()
    }

    /** The builder's fields: a = context, b = notification id, c = channel id, d = media description adapter,
     *  e = custom action receiver, g/h/i/f/j/k = small/play/pause/stop/rewind/fast-forward icons, l = group key. */
    class Builder(@JvmField val a: Context, @JvmField val b: Int, @JvmField val c: String) {
        @JvmField var d: Any? = null
        @JvmField var e: Any? = null
        @JvmField var f: Int = android.R.drawable.ic_menu_close_clear_cancel
        @JvmField var g: Int = android.R.drawable.ic_media_play
        @JvmField var h: Int = android.R.drawable.ic_media_play
        @JvmField var i: Int = android.R.drawable.ic_media_pause
        @JvmField var j: Int = android.R.drawable.ic_media_rew
        @JvmField var k: Int = android.R.drawable.ic_media_ff
        @JvmField var l: String? = null
    }
}
