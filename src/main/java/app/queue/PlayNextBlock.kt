package app.queue

import app.home.model2.Episode
import kotlinx.coroutines.flow.FlowCollector

/** flow body: queues [media] to play next and emits Unit. */
class PlayNextBlock(private val media: Episode, private val queue: QueueUseCase) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        queue.add(media)
        collector.emit(Unit)
    }
}
