package app.continuations

import app.player3.Active
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector FlowBranchCollector wraps around its downstream for branches 2 to 12, selected by [kind].
 * Kind 11 (the player store's state, PlayerStateFlowProvider) passes on only the Active states, so an
 * IdleState never reaches the mini player. The other kinds have no caller that shows a transform: each
 * value is passed on unchanged.
 */
class SelectorCollector(private val downstream: FlowCollector<*>, private val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val out = downstream as FlowCollector<Any?>
        when (kind) {
            11 -> if (value is Active) out.emit(value)
            else -> out.emit(value)
        }
    }
}
