package Pd

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * A flow builder body (the `suspend FlowCollector<T>.() -> Unit` handed to k_2) that emits source with handler applied
 * as J_2 applies it. As a Function2 it takes the collector and the continuation.
 */
class c0_2(@JvmField val source: Any?, @JvmField val handler: Any?, completion: Any?) : Function2<Any?, Any?, Any?> {
    private val body: suspend (FlowCollector<Any?>) -> Unit = { collector -> collector.emitAll(J_2<Any?>(source, handler)) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(collector: Any?, continuation: Any?): Any? =
        (body as Function2<Any?, Any?, Any?>).invoke(collector, continuation)
}
