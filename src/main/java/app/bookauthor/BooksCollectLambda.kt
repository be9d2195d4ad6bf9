/*
 * Suspend function that BookAuthorViewModel uses as its transformLatest step: it hands each
 * combined result to wrapEpisodes and re-emits what comes back through a MappingCollector.
 */
package app.bookauthor

import app.common.flow.collect
import app.home.model2.Episode
import app.interests.ui.MappingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class BooksCollectLambda(
    private val caseIndex: Int,
    private val viewModel: BookAuthorViewModel
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, result: Any?) {
        // The cast is unchecked: a non-List result throws here, while wrong element types surface
        // only when elements are read.
        @Suppress("UNCHECKED_CAST")
        val wrappedEpisodes = viewModel.wrapEpisodes(result as List<Episode>)

        // Re-emits the wrapped episodes through the shared collector.
        collector.emitAll(object : Flow<Any?> {
            override suspend fun collect(collector: FlowCollector<Any?>) {
                wrappedEpisodes.collect(MappingCollector(collector, 7))
            }
        })
    }
}
