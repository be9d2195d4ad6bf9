package app.ui.details

import app.home.sections.DefaultHomeRepository
import app.home.sections.HomeSectionRepository
import com.telberia.podcast.modules.home.domain.SectionType
import home.data.model.LiteSectionResponse
import home.data.model.SectionResponseWithData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Downstream of a home section's content flow (SectionTypeFlow): every loaded list of items
 * becomes one SectionResponseWithData of [section], with the layout [repository] gives
 * [sectionType] (mode 3: a HomeSectionRepository, mode 4: a DefaultHomeRepository).
 */
class DetailsCollector(
    private val downstream: FlowCollector<Any?>,
    private val repository: Any,
    private val sectionType: SectionType,
    private val section: LiteSectionResponse,
    private val mode: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val items = (value as? List<*>).orEmpty().filterNotNull()
        val layout = when (repository) {
            is HomeSectionRepository -> repository.getSectionLayout(sectionType, section.slug)
            is DefaultHomeRepository -> repository.getSectionLayout(sectionType, section.slug)
            else -> error("DetailsCollector (mode $mode): no section repository: $repository")
        }
        downstream.emit(SectionResponseWithData(items, section, sectionType, layout))
    }
}
