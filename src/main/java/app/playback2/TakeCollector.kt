package app.playback2

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector FlowBranchCollector wraps around its downstream for branches 13 to 23, selected by [kind].
 * No caller shows a transform for these kinds: each value is passed on unchanged.
 */
class TakeCollector(private val downstream: FlowCollector<*>, private val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        (downstream as FlowCollector<Any?>).emit(value)
    }
}
