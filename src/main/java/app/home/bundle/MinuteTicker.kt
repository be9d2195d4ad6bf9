package app.home.bundle

import app.feature.DelayedIndexFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The `flow { }` body of the music removal status ticker (PriraRaSync): after [startDelay] ms, emits 0, 1, 2, ...
 * every [interval] ms until the collector cancels (app.feature.DelayedIndexFlow).
 */
class MinuteTicker(
    private val startDelay: Long,
    private val interval: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Int>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>) {
        DelayedIndexFlow(startDelay, interval).collectIndices(collector)
    }
}
