/*
 * Forwards calls into internal kotlinx.coroutines flow helpers. The function c hands its arguments
 * to withContextUndispatched. The function a casts its untyped arguments and runs combineInternal
 * with the collector as receiver. The Java-style overload of a takes the continuation explicitly
 * and starts the suspend overload on it, so both entry points end in the same combine.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package Qd

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

/**
 * R8-merged kotlinx.coroutines.flow.internal holders (ChannelFlowKt, CombineKt):
 * c = withContextUndispatched; a = combineInternal (the arguments in R8's order: array factory,
 * transform, collector, flows).
 */
object c_2 {
    /**
     * The value and countOrElement pass through unchanged, and the block runs in newContext
     * without a dispatch.
     */
    @JvmStatic
    suspend fun <T, V> c(newContext: CoroutineContext, value: V, countOrElement: Any, block: suspend (V) -> T): T =
        kotlinx.coroutines.flow.internal.withContextUndispatched(newContext, value, countOrElement, block)

    /**
     * These casts are unchecked, so a wrong argument type fails only where combineInternal uses
     * the value, not here.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    suspend fun a(arrayFactory: Any, transform: Any, collector: FlowCollector<*>, flows: Array<out Flow<*>>) {
        (collector as FlowCollector<Any?>).combineInternalOf(
            flows as Array<out Flow<Any?>>,
            arrayFactory as () -> Array<Any?>?,
            transform as suspend FlowCollector<Any?>.(Array<Any?>) -> Unit,
        )
    }

    /** a, as Java calls it: the continuation comes before the flows. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(arrayFactory: Any, transform: Any, collector: FlowCollector<*>, continuation: Continuation<*>, flows: Array<out Flow<*>>): Any? {
        // With four arguments this call resolves to the suspend overload above, so the lambda only
        // adapts it to a continuation-taking call.
        val block: suspend () -> Unit = { a(arrayFactory, transform, collector, flows) }
        // The block runs on the calling thread and returns either its result or
        // COROUTINE_SUSPENDED; if it suspends, it later resumes the given continuation.
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    /**
     * This private extension lets a call combineInternal in its collector-receiver form.
     */
    private suspend fun FlowCollector<Any?>.combineInternalOf(
        flows: Array<out Flow<Any?>>,
        arrayFactory: () -> Array<Any?>?,
        transform: suspend FlowCollector<Any?>.(Array<Any?>) -> Unit,
    ) = combineInternal(flows, arrayFactory, transform)
}
