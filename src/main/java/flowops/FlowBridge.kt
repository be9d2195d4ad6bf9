package flowops

import app.common.flow.FlowCollector2

/**
 * Collects an upstream that is either a kotlinx flow or one of the app's lowered flows
 * (app.common.flow.Flow, whose Java collect/emit take the continuation last, so they are
 * suspend functions here).
 */
suspend fun collectAny(upstream: Any, action: suspend (Any?) -> Unit) {
    when (upstream) {
        is kotlinx.coroutines.flow.Flow<*> -> upstream.collect { action(it) }
        is app.common.flow.Flow -> upstream.collect(
            object : FlowCollector2 {
                override suspend fun emit(obj: Any?): Any? {
                    action(obj)
                    return Unit
                }
            },
        )
        else -> throw IllegalArgumentException("Not a flow: $upstream")
    }
}
