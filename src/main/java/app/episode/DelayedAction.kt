/*
 * Suspends for 500 milliseconds when invoked and emits nothing to the collector.
 */
package app.episode

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class DelayedAction<T> : suspend (FlowCollector<T>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<T>) {
        delay(500)
    }
}
