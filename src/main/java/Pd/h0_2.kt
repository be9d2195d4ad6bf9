package Pd

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.merge

/**
 * R8-merged kotlinx.coroutines.flow operator class selected by kind. Built from an array of flows it merges them
 * (kind 2), or combines them with [transform] (from H0_2.j). Built from (kind, flow, extra) it passes the flow on.
 */
class h0_2<T> private constructor(
    @JvmField val kind: Int,
    @JvmField val source: Any?,
    @JvmField val extra: Any?,
    @JvmField val flows: Array<out Flow<*>>?,
) : Flow<T> {
    constructor(kind: Int, source: Any?, extra: Any?) : this(kind, source, extra, null)
    constructor(kind: Int, flows: Array<out Flow<*>>) : this(kind, null, null, flows)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        val all = flows
        if (all == null) {
            collector.emitAll(source as Flow<T>)
        } else if (extra is Function<*>) {
            val block = extra
            collector.emitAll(combine(all.toList() as List<Flow<Any?>>) { values ->
                when (values.size) {
                    2 -> (block as suspend (Any?, Any?) -> Any?)(values[0], values[1])
                    3 -> (block as suspend (Any?, Any?, Any?) -> Any?)(values[0], values[1], values[2])
                    4 -> (block as suspend (Any?, Any?, Any?, Any?) -> Any?)(values[0], values[1], values[2], values[3])
                    else -> (block as suspend (Array<Any?>) -> Any?)(values)
                } as T
            })
        } else {
            collector.emitAll(merge(*(all as Array<Flow<T>>)))
        }
    }

    companion object {
        /** combine(flows..., transform), as H0_2.j builds it. */
        @JvmStatic
        fun combining(transform: Any?, vararg flows: Flow<*>): h0_2<Any?> = h0_2(-1, null, transform, flows)
    }
}

fun <T> h0_2(kind: Int, flow: Flow<T>, extra: Any?): h0_2<T> = h0_2<T>(kind, flow as Any?, extra)
