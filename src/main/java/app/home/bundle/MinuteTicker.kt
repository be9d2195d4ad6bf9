package app.home.bundle

import app.feature.DelayedIndexFlow
import app.player3.durationRawMillis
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
        DelayedIndexFlow(durationRawMillis(startDelay), durationRawMillis(interval)).collectIndices(collector)
    }
}
