package app.player3

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * The ticker body of SilenceSkipTrackerJob's `flow { }` (FlowSource): waits [startDelayMillis],
 * then emits 0, 1, 2… every [period] until the collector cancels. [period] is a kotlin.time.Duration
 * as Java passes it (its raw value: nanoseconds shifted left by one, or milliseconds shifted left by
 * one plus one for long durations).
 */
class TickerFlowBlock(
    private val startDelayMillis: Long,
    private val period: Long,
    continuation: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {

    private val periodMillis: Long
        get() = durationRawMillis(period)

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        delay(startDelayMillis)
        var index = 0
        while (true) {
            collector.emit(index)
            index++
            delay(periodMillis)
        }
    }
}

/** The milliseconds of a kotlin.time.Duration raw value as Java passes it (see [TickerFlowBlock]). */
fun durationRawMillis(raw: Long): Long = if (raw and 1L == 0L) (raw shr 1) / 1_000_000L else raw shr 1
