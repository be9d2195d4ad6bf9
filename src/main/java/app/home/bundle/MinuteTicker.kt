package app.home.bundle

import app.feature.DelayedIndexFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The `flow { }` body of the music removal status ticker (PriraRaSync): after [startDelay], emits 0, 1, 2, ...
 * every [interval] until the collector cancels (app.feature.DelayedIndexFlow). Both are kotlin.time.Duration raw values
 * as Java passes them (as in app.player3.TickerFlowBlock).
 */
class MinuteTicker(
    private val startDelay: Long,
    private val interval: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Int>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>) {
        DelayedIndexFlow(millis(startDelay), millis(interval)).collectIndices(collector)
    }

    private fun millis(raw: Long) = if (raw and 1L == 0L) (raw shr 1) / 1_000_000L else raw shr 1
}
