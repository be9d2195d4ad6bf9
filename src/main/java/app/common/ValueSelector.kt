package app.common

/**
 * A value picked per element of a flow step, chosen by kind. Kind 22 is the debounce timeout of
 * SyncJob kind 1 (local play-queue changes): [QUEUE_SYNC_DEBOUNCE_MS] when [flag] is set, else none
 * (the first commit's app.bridge.StateUpdater 22; SyncJob passes false). Other kinds return [flag].
 */
class ValueSelector(private val flag: Boolean, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        22 -> if (flag) QUEUE_SYNC_DEBOUNCE_MS else 0L
        else -> flag
    }

    companion object {
        const val QUEUE_SYNC_DEBOUNCE_MS = 1000L
    }
}
