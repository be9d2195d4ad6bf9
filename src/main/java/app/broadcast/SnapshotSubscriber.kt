package app.broadcast

import android.app.Activity
import android.content.Intent

/**
 * Something that receives the app's state snapshots from app.snapshot.Broadcaster while it is
 * subscribed. MainActivity subscribes between onStart and onStop and keeps the default: an Intent
 * snapshot (app.snapshot.EventBroadcaster.send) is started from the subscribed activity; anything
 * else is ignored.
 */
interface SnapshotSubscriber {
    fun onSnapshot(snapshot: Any) {
        if (snapshot is Intent && this is Activity) {
            startActivity(snapshot)
        }
    }
}
