/*
 * Receives broadcasts for several unrelated consumers and routes each one by the integer kind
 * given at construction, casting target to the object that handles it. Kinds 0 to 5 cover a
 * capabilities change, a refresh, a media button key event, an analytics event built from intent
 * extras, a finished system download and a connectivity change. Every other kind handles
 * notification actions for a player. The connectivity branch depends on networkKind, which turns
 * the active network into an integer code before the monitor receives it.
 */
package app.media.bridge

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.support.v4.media.session.MediaSessionCompat
import android.telephony.TelephonyManager
import android.view.KeyEvent
import android.support.v4.media.session.MediaControllerCompat
import app.download.repo.DownloadManagerSource
import app.download2.Finished
import app.lifecycle.MixpanelApi
import app.main.AppLogger
import app.notification.PlayerNotificationController
import app.services.AppServices
import app.refresh.Refresher
import app.util.MediaUtil
import app.util.NetworkTypeMonitor
import app.util.TelephonyDisplayListener
import org.json.JSONException
import org.json.JSONObject

/** Broadcast receiver whose behaviour is chosen by [kind]. */
class ActionBroadcastReceiver(@JvmField val target: Any?, @JvmField val kind: Int) :
    BroadcastReceiver() {
    /**
     * The branch taken depends only on kind, and target is cast to the type that branch needs. A
     * mismatched kind and target therefore fails at the first cast or non-null assertion.
     */
    override fun onReceive(context: Context, intent: Intent) {
        when (kind) {
            // A sticky broadcast replayed at registration is skipped, so onCapabilitiesChanged
            // only sees changes that arrive while the receiver is registered.
            0 -> if (!this.isInitialStickyBroadcast) {
                val composerValue = target as CapabilitiesReceiver?
                composerValue!!.onCapabilitiesChanged(
                    Capabilities.fromIntent(context, intent, composerValue.attributes, composerValue.routing)
                )
            }

            // runBlocking holds the receiving thread until refresh returns, so onReceive does not
            // finish before the refresh does.
            1 -> kotlinx.coroutines.runBlocking { (target as Refresher?)!!.refresh() }
            2 -> if (intent.action == "android.intent.action.MEDIA_BUTTON") {
                val data = intent.data
                if (data != data) return
                // Without a KEY_EVENT extra nothing is dispatched; otherwise the key event goes to
                // the session's controller.
                val parcelableExtra: KeyEvent? =
                    intent.getParcelableExtra("android.intent.extra.KEY_EVENT")
                parcelableExtra?.let {
                    ((target as MediaSessionCompat).controller as MediaControllerCompat?)!!
                        .dispatchMediaButtonEvent(it)
                }
            }

            3 -> {
                val props = JSONObject()
                val extras = intent.getBundleExtra("event_args")
                if (extras != null) {
                    // Each bundle entry is copied into the JSON properties; a value JSONObject
                    // rejects is logged and skipped, so one bad key does not drop the whole event.
                    for (key in extras.keySet()) {
                        try {
                            props.put(key, extras[key])
                        } catch (e: JSONException) {
                            androidx.core.widget.j.X(
                                "MixpanelAPI.AL",
                                "failed to add key \"$key\" to properties for tracking bolts event",
                                e
                            )
                        }
                    }
                }
                // The tracked name is the event_name extra prefixed with a dollar sign; a missing
                // extra gives the name "$null" through Kotlin string templating.
                val eventName = "$" + intent.getStringExtra("event_name")
                val api = target as MixpanelApi?
                api!!.trackEvent(eventName, props)
            }

            4 -> {
                // A missing download id extra reads as -1, and that id is still looked up and
                // pushed onto one of the two queues.
                val id = intent.getLongExtra("extra_download_id", -1L)
                val shared = AppLogger.shared
                AppServices.logger()
                val source = target as DownloadManagerSource
                AppLogger.debug(
                    "DownloadManagerDS",
                    "onReceive: completed $id"
                )
                // Only a Finished status counts as completed; any other status puts the id on
                // failedIds.
                if (source.getDownloadStatus2(id) == Finished.INSTANCE) {
                    source.completedIds.push(id)
                } else {
                    source.failedIds.push(id)
                }
            }

            5 -> {
                val networkType = networkKind(context)
                val networkTypeChangeListener = target as NetworkTypeMonitor?
                if (MediaUtil.SDK_INT >= 31 && networkType == 5) {
                    // On API 31 and above, code 5 is not reported here directly: a telephony
                    // callback is registered and then removed. Code 5 is reported straight away
                    // only when that throws a RuntimeException.
                    try {
                        val telephonyManager = context.getSystemService("phone") as TelephonyManager
                        val callback = TelephonyDisplayListener(networkTypeChangeListener)
                        telephonyManager.registerTelephonyCallback(context.mainExecutor, callback)
                        telephonyManager.unregisterTelephonyCallback(callback)
                    } catch (e: RuntimeException) {
                        NetworkTypeMonitor.updateNetworkType(5, networkTypeChangeListener)
                    }
                } else {
                    // All other codes, and code 5 on older releases, go to the monitor unchanged.
                    NetworkTypeMonitor.updateNetworkType(networkType, networkTypeChangeListener)
                }
            }

            else -> {
                val controller = target as PlayerNotificationController
                val player = controller.player
                // Actions are ignored until the controller has a player and has been started.
                if (player != null && controller.started) {
                    val instanceId = controller.instanceId
                    // An intent without INSTANCE_ID defaults to the controller's own id and is
                    // accepted; one carrying a different id is dropped.
                    if (intent.getIntExtra("INSTANCE_ID", instanceId) == instanceId) {
                        val action = intent.action
                        if ("androidx.media3.ui.notification.play" == action) {
                            MediaUtil.handlePlay(player)
                        } else if ("androidx.media3.ui.notification.pause" == action) {
                            MediaUtil.handlePause(player)
                        } else if ("androidx.media3.ui.notification.prev" == action) {
                            // Each transport action runs only if the player reports the matching
                            // command as available; otherwise the intent is ignored.
                            if (player.isCommandAvailable(7)) {
                                player.previous()
                            }
                        } else if ("androidx.media3.ui.notification.rewind" == action) {
                            if (player.isCommandAvailable(11)) {
                                player.rewind()
                            }
                        } else if ("androidx.media3.ui.notification.ffwd" == action) {
                            if (player.isCommandAvailable(12)) {
                                player.fastForward()
                            }
                        } else if ("androidx.media3.ui.notification.next" == action) {
                            if (player.isCommandAvailable(9)) {
                                player.next()
                            }
                        } else if ("androidx.media3.ui.notification.stop" == action) {
                            // Stop checks its two commands separately, so a player may stop
                            // without clearing its items, or the reverse.
                            if (player.isCommandAvailable(3)) {
                                player.stop()
                            }
                            if (player.isCommandAvailable(20)) {
                                player.clearItems()
                            }
                        } else if ("androidx.media3.ui.notification.dismiss" == action) {
                            // Dismiss is the only action that goes to the controller rather than
                            // the player.
                            controller.cancel(true)
                        }
                    }
                }
            }
        }
    }

    /** Maps the active network to a network type code; 0 when it cannot be determined. */
    private fun networkKind(context: Context): Int {
        // Returns 0 when the connectivity service is missing or reading the active network throws
        // SecurityException. Returns 1 when there is no active network or it is not connected.
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                ?: return 0
        val networkInfo: NetworkInfo?
        networkInfo =
            try {
                connectivityManager.activeNetworkInfo
            } catch (e: SecurityException) {
                return 0
            }
        if (networkInfo == null || !networkInfo.isConnected) {
            return 1
        }
        // Types 0, 4 and 5 fall through to the subtype mapping below; every other type returns at
        // once. For example, type 1 gives 2, type 9 gives 7 and an unlisted type gives 8.
        when (networkInfo.type) {
            0, 4, 5 -> {}
            1 -> return 2
            6 -> return 5
            9 -> return 7
            else -> return 8
        }
        // For the fall-through types the subtype decides, for example subtype 13 gives 5 and
        // subtype 18 gives 2; unlisted subtypes give 6.
        return when (networkInfo.subtype) {
            1, 2 -> 3
            3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 15, 17 -> 4
            13 -> 5
            18 -> 2
            // Subtype 20 maps to 9 only on API 29 and above, and to 0 before that.
            20 -> if (MediaUtil.SDK_INT >= 29) 9 else 0
            else -> 6
        }
    }
}
