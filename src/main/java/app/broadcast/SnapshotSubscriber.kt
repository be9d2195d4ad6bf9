package app.broadcast

/**
 * Something that receives the app's state snapshots from app.snapshot.Broadcaster while it is
 * subscribed. MainActivity subscribes between onStart and onStop and keeps the default (ignore).
 */
interface SnapshotSubscriber {
    fun onSnapshot(snapshot: Any) {}
}
