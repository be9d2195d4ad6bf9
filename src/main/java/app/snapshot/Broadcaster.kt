package app.snapshot

import app.broadcast.SnapshotSubscriber
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Hands state snapshots to whoever is subscribed at the time (MainActivity adds itself in onStart
 * and removes itself in onStop). A set, so adding twice delivers once.
 */
class Broadcaster {
    val subscribers: MutableSet<SnapshotSubscriber> = CopyOnWriteArraySet()

    fun broadcast(snapshot: Any) {
        subscribers.forEach { it.onSnapshot(snapshot) }
    }
}
