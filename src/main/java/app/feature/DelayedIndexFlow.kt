/*
 * Emits 0, 1, 2 and onward to a collector, waiting startDelay before the first value and delay
 * after each.
 */
package app.feature

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class DelayedIndexFlow(
    private val startDelay: Long,
    private val delay: Long
) {
    suspend fun collectIndices(collector: FlowCollector<Int>) {
        delay(startDelay)
        var i = 0

        // The loop has no exit, so collection ends only by cancellation or an exception from emit.
        while (true) {
            collector.emit(i)
            i++
            delay(delay)
        }
    }
}
