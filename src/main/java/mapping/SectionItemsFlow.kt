package mapping

import app.home.model2.SectionItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The items of one listed section as its item observer emits them (the items joined with their
 * playback states), passed on as the section's item list. [kind] is the lowered code's tag for the
 * section type (2 episodes, 3 audio books, 4 audio articles).
 */
class SectionItemsFlow(
    private val upstream: Flow<*>,
    @Suppress("unused") private val kind: Int,
) : Flow<List<SectionItem>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<List<SectionItem>>) {
        upstream.collect { collector.emit(it as List<SectionItem>) }
    }
}
