package app.episode

import app.home.model2.Episode
import kotlinx.coroutines.flow.FlowCollector

/** flow body: saves [media] as fully played and emits Unit. */
class MarkCompletedBlock(private val useCase: MarkCompletedUseCase, private val media: Episode) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        useCase.primary.saveFullProgress(media)
        collector.emit(Unit)
    }
}
