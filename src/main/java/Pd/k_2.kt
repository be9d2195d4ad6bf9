package Pd

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** kotlinx.coroutines.flow SafeFlow, the result of `flow { }`: block is the `suspend FlowCollector<T>.() -> Unit` body. */
class k_2<T>(@JvmField val block: Any?) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend FlowCollector<T>.() -> Unit
        flow(body).collect(collector)
    }
}

/** Kotlin callers with a lambda literal or a suspend function reference. */
fun k_2(block: suspend FlowCollector<Any?>.() -> Unit): k_2<Any?> = k_2<Any?>(block as Any?)

/** Kotlin callers with a suspend-lambda object (a Function2 taking the collector and the continuation). */
@JvmName("k_2FromFunction")
fun k_2(block: Function2<*, *, *>): k_2<Any?> = k_2<Any?>(block as Any?)
