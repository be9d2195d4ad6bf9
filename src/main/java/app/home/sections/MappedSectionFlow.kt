package app.home.sections

import app.home.model2.SectionItem
import app.home.screen.toHomeSection
import com.telberia.podcast.modules.home.domain.SectionType
import home.data.model.LiteSectionResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The flow of one home section: every list [upstream] loads becomes the section built from
 * [section] (id, title, position, layout of [sectionType]) holding the loaded items that are
 * section items. [kind] is the R8-merged variant number (1: section items).
 */
internal class MappedSectionFlow(
    private val upstream: Flow<*>,
    private val repository: DefaultHomeRepository,
    private val sectionType: SectionType,
    private val section: LiteSectionResponse,
    private val kind: Int,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { loaded ->
            val items = (loaded as? List<*>).orEmpty().filterIsInstance<SectionItem>()
            val homeSection = section.toHomeSection { _, _ -> repository.getSectionLayout(sectionType, section.name) }
                ?.copy(type = sectionType, items = items)
            collector.emit(homeSection)
        }
    }
}
