package app.home.screen

import app.home.model2.SectionItem
import app.home.sections2.HomeSection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * One home section with its observed items: each list the item observer emits (the section's items
 * re-emitted on every player change) becomes the section's item list. [tag] is the lowered code's
 * tag for the section type (0 episodes, 1 audio articles, 2 audio books, 3 timeline).
 */
class SectionItemsFlow(
    private val upstream: Flow<*>,
    private val section: HomeSection,
    private val tag: Int,
) : Flow<HomeSection> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<HomeSection>) {
        upstream.collect { items -> collector.emit(section.copy(items = items as List<SectionItem>)) }
    }
}
