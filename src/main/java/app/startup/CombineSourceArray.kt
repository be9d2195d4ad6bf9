package app.startup

import kotlinx.coroutines.flow.Flow

/**
 * The array factory of the splash initializers' combine (SwitchingFlowCollector kind 14): a fresh
 * array with one slot per source flow, for combineInternal to fill with each flow's latest value.
 */
class CombineSourceArray(private val flows: Array<out Flow<*>>, private val kind: Int) : () -> Array<Any?>? {
    override fun invoke(): Array<Any?>? = arrayOfNulls(flows.size)
}
