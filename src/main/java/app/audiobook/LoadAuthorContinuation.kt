package app.audiobook

import kotlinx.coroutines.flow.FlowCollector

/** The body of the book author screen's author flow (`flow { }`): author [authorId] as the server has it, emitted once. */
class LoadAuthorContinuation(
    private val repository: AudioBookRepository,
    private val authorId: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(repository.fetchAuthor(authorId))
    }
}
