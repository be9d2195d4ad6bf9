package app.common.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.FlowCollector as KFlowCollector

/**
 * The app's `flow { }` flow (kotlinx SafeFlow): block is the `suspend FlowCollector<T>.() -> Unit` body,
 * either a Kotlin lambda or a lowered suspend-lambda object (a Function2 taking the collector and the
 * continuation). Same role as Pd.k_2. Not generic: the lowered callers pass untyped blocks.
 */
class FlowSource(@JvmField val block: Any?) : Flow<Any?> {

    /** Kotlin callers with a lambda literal. */
    constructor(body: suspend KFlowCollector<Any?>.() -> Unit, @Suppress("UNUSED_PARAMETER") marker: Unit = Unit) : this(body as Any?)

    override suspend fun collect(collector: KFlowCollector<Any?>) {
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend KFlowCollector<Any?>.() -> Unit
        flow(body).collect(collector)
    }
}
