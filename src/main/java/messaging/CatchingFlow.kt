package messaging

import app.storage.PreferencesErrorLogger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * `catch` over [upstream] (a kotlinx or app flow) for the messaging preference flows: a failure goes to [handler],
 * either a lowered catch lambda `suspend (FlowCollector, Throwable) -> Unit` (app.rating.RatingEmitterLambda, which
 * may emit a fallback value) or a [PreferencesErrorLogger] (logs; its index decides whether it rethrows).
 */
class CatchingFlow(private val upstream: Any, private val handler: Any) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val source: Flow<Any?> = when (upstream) {
            is Flow<*> -> upstream as Flow<Any?>
            else -> kotlinx.coroutines.flow.flow { flowops.collectAny(upstream) { emit(it) } }
        }
        source.catch { e ->
            when (handler) {
                is PreferencesErrorLogger -> handler.onError(e)
                else -> (handler as suspend (FlowCollector<Any?>, Throwable) -> Unit)(this, e)
            }
        }.collect(collector)
    }
}
