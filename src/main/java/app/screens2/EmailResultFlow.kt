package app.screens2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The e-mail check's results as the e-mail screen consumes them: each value of [source] (the repository's
 * answer for the entered address) is passed on as it comes. [viewModel] is the screen's view model,
 * [kind] the merged class's branch index (0).
 */
class EmailResultFlow(
    @JvmField val source: Flow<Any?>,
    @JvmField val viewModel: EmailViewModel,
    @JvmField val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { collector.emit(it) }
    }
}
