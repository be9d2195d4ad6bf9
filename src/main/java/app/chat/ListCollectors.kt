package app.chat

import kotlinx.coroutines.flow.FlowCollector

/**
 * The list step of TimelineFlowProvider's audiobook flow (kind 5): each loaded list of books is
 * passed on to the screen.
 */
class AudioBookListCollector(
    private val provider: TimelineFlowProvider,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, books: Any?) {
        collector.emit(books)
    }
}

/**
 * The list step of TimelineFlowProvider's history flow (the history constructor): each loaded
 * listening history is passed on to the screen.
 */
class HistoryListCollector(
    private val provider: TimelineFlowProvider,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, history: Any?) {
        collector.emit(history)
    }
}
