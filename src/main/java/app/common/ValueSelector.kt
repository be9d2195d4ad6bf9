package app.common

/**
 * A value picked per element of a flow step, chosen by kind. Kind 22 is the debounce timeout of
 * SyncJob kind 1 (local play-queue changes): a burst of queue edits is synced once, after
 * [QUEUE_SYNC_DEBOUNCE_MS] without a further change. Other kinds return [flag].
 */
class ValueSelector(private val flag: Boolean, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        22 -> QUEUE_SYNC_DEBOUNCE_MS
        else -> flag
    }

    companion object {
        const val QUEUE_SYNC_DEBOUNCE_MS = 1000L
    }
}
