package app.snapshot

import android.content.Intent

/**
 * Sends intents (the share screens' share and chooser intents) to the started activity: each one
 * goes out through [broadcaster] as a snapshot, and the subscribed activity (MainActivity, between
 * onStart and onStop) starts it. While no activity is started the intent is dropped.
 */
class EventBroadcaster(
    private val broadcaster: Broadcaster,
) {
    fun send(intent: Intent) {
        broadcaster.broadcast(intent)
    }
}
