package app.sync

import app.player3.Active

/**
 * Key of a distinctUntilChangedBy step of a sync job, chosen by kind. Kind 22 (SyncJob kind 3,
 * playing time and finished status) keys a player state by episode and status, so the sync runs
 * again only when the episode or its status changes; other kinds key by the value. owner is the
 * job the step belongs to.
 */
class SyncFunction(val owner: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        22 -> (value as? Active)?.let { Pair(it.currentItem.id, it.playbackState) } ?: value
        else -> value
    }
}
