package app.common.flow.internal

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector an operator's own action emits into (kotlinx SafeCollector): values go to [collector]; the context is
 * the collecting coroutine's. [releaseIntercepted] ends its use (nothing is held here).
 */
class ContextCollector<T>(
    @JvmField val collector: FlowCollector<T>,
    @JvmField val collectContext: CoroutineContext,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(value)
    }

    fun releaseIntercepted() {
    }
}
