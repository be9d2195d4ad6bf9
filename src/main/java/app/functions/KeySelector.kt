package app.functions

import app.player3.Active

/**
 * Key of a distinctUntilChangedBy step, chosen by kind. Kind 13 (SyncJob kind 2, playing-time
 * log) keys a player state by its episode and playback status, so a new value passes only when
 * either changes; other kinds key by the value itself.
 */
class KeySelector(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        13 -> (value as? Active)?.let { Pair(it.currentItem.id, it.playbackState) }
        else -> value
    }
}
