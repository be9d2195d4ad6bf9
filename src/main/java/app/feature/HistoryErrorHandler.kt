/*
 * Turns a history-loading failure into a value emitted on the collector, with the which code
 * choosing the value.
 */
package app.feature

import app.home.request.ErrorResult
import app.main.AppLogger
import kotlinx.coroutines.flow.FlowCollector

suspend fun HistoryErrorHandler(which: Int, collector: FlowCollector<Any?>, e: Throwable) {
    // Codes 1 to 3 log which history list failed and emit an empty list. Code 0 emits a failed
    // Result holding the throwable. Any other code emits an ErrorResult that carries the stack
    // trace as text.
    when (which) {
        1 -> {
            AppLogger.error("DefaultHistoryRepo", "getAudioArticlesListenHistory: $e")
            collector.emit(emptyList<Any?>())
        }
        2 -> {
            AppLogger.error("DefaultHistoryRepo", "getAudioBooksListenHistory: $e")
            collector.emit(emptyList<Any?>())
        }
        3 -> {
            AppLogger.error("DefaultHistoryRepo", "getEpisodesListenHistory: $e")
            collector.emit(emptyList<Any?>())
        }
        0 -> {
            collector.emit(Result.failure<Any?>(e))
        }
        else -> {
            collector.emit(ErrorResult(e.stackTraceToString()))
        }
    }
}
