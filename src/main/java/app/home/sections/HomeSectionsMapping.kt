package app.home.sections

import app.continuations.MappingCollector
import app.home.model2.HomeSection
import app.home.model2.ScreenType
import app.home.model2.SectionItem
import home.data.model.SectionResponseWithData
import kotlinx.coroutines.flow.FlowCollector

/**
 * The home screen's section responses as domain sections of [screenType], in response order (the list form of
 * MappingCollector kind 18, which maps each response: sections of an unknown type are skipped, items that map to
 * null are dropped, a missing name becomes "" and a missing premium flag false).
 */
@Suppress("UNCHECKED_CAST")
suspend fun android.support.v4.media.session.e_2.g0(
    responses: List<SectionResponseWithData>,
    screenType: ScreenType,
): List<HomeSection<SectionItem>> {
    val sections = ArrayList<HomeSection<SectionItem>>()
    val mapper = MappingCollector(FlowCollector<Any?> { sections.add((it as HomeSection<SectionItem>).copy(homeSectionScreen = screenType)) }, 18)
    for (response in responses) mapper.emit(response)
    return sections
}
