package flow

import app.common.flow.Flow
import app.common.flow.FlowCollector2
import app.common.flow.collect
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.flow

/**
 * kotlinx.coroutines.flow combine (its combineInternal) as the lowered flows call it: the latest
 * values of all [flows], once each has emitted, go as an array to [transform] (a
 * `suspend FlowCollector.(Array) -> Unit` that emits on the collector, e.g. app.common.flow.SkipState)
 * each time one of them emits; what it emits goes to [collector]. [arrayFactory] is the
 * array factory of combineInternal (FlowDispatcher: none, the array is reused).
 */
object FlowCombiner {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun combine(
        arrayFactory: Any?,
        transform: Any?,
        collector: FlowCollector2,
        continuation: Continuation<Any?>,
        flows: Array<out Flow>,
    ): Any? {
        val step = transform as suspend kotlinx.coroutines.flow.FlowCollector<Any?>.(Array<Any?>) -> Unit
        val sources = flows.map { source -> flow<Any?> { source.collect(this) } }
        val body: suspend () -> Unit = {
            combineTransform(sources) { values -> step(this, values) }.collect { value -> collector.emit(value) }
        }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
