package app.flows

import app.mapping.toAppModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import player.queue.dto.PlayableMediaQueueDTO

/**
 * Maps each value of [source] by [kind]: 5 turns a stored queue item back into the app's episode;
 * other kinds pass values through.
 */
class FlowMapper(
    private val source: Flow<Any?>,
    private val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value ->
            collector.emit(
                when (kind) {
                    5 -> (value as PlayableMediaQueueDTO).toAppModel()
                    else -> value
                }
            )
        }
    }
}
