package flowops

import app.common.flow.FlowCollector2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Collects an upstream that is either a kotlinx flow or one of the app's lowered flows
 * (app.common.flow.Flow, whose collect takes the continuation explicitly).
 */
@Suppress("UNCHECKED_CAST")
suspend fun collectAny(upstream: Any, action: suspend (Any?) -> Unit) {
    when (upstream) {
        is kotlinx.coroutines.flow.Flow<*> -> upstream.collect { action(it) }
        is app.common.flow.Flow -> suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
            upstream.collect(
                FlowCollector2 { value, emitCont ->
                    val step: suspend () -> Unit = { action(value) }
                    step.startCoroutineUninterceptedOrReturn(emitCont as Continuation<Unit>)
                },
                cont,
            )
        }
        else -> throw IllegalArgumentException("Not a flow: $upstream")
    }
}
