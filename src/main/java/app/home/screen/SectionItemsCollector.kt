package app.home.screen

import app.home.sections2.HomeSection
import app.home.model2.SectionItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each emitted list of [SectionItem]s to [downstream] as a copy of [section]
 * holding those items.
 *
 * @param downstream the collector that receives the updated sections.
 * @param section the original [HomeSection] to copy items into.
 * @param kind the section flow this collector belongs to; every kind emits the same way.
 */
class SectionItemsCollector(
    private val downstream: FlowCollector<HomeSection>,
    private val section: HomeSection,
    private val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A non-list value throws ClassCastException here, so downstream receives nothing; element
        // types are not checked.
        val items = value as List<SectionItem>
        // Each emission replaces the items wholesale, and all other fields come from the original
        // section.
        val enriched = section.copy(items = items)
        downstream.emit(enriched)
    }
}
