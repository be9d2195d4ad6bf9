package app.queue

import app.home.model2.Episode
import kotlinx.coroutines.flow.FlowCollector

/** flow body: adds [media] to the end of the queue and emits Unit. */
class AddToQueueBlock(private val media: Episode, private val queue: QueueUseCase) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        queue.add(media)
        collector.emit(Unit)
    }
}
