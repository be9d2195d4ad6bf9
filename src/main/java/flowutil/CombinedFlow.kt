package flowutil

import app.home.model2.HomeSection
import app.home.model2.SectionItem
import app.home.model2.SectionLayout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A listed section rebuilt for every item list [items] emits: the section keeps its own fields and
 * takes the emitted items and the listing's [layout]. The Byte and Char constructors are the
 * lowered code's overload markers for the audio book and audio article sections; they build the
 * same flow.
 */
class CombinedFlow(
    private val items: Flow<List<SectionItem>>,
    private val section: HomeSection<*>,
    private val layout: SectionLayout,
) : Flow<HomeSection<SectionItem>> {

    constructor(items: Flow<List<SectionItem>>, section: HomeSection<*>, layout: SectionLayout, @Suppress("UNUSED_PARAMETER") marker: Byte) :
        this(items, section, layout)

    constructor(items: Flow<List<SectionItem>>, section: HomeSection<*>, layout: SectionLayout, @Suppress("UNUSED_PARAMETER") marker: Char) :
        this(items, section, layout)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<HomeSection<SectionItem>>) {
        val listed = section as HomeSection<SectionItem>
        items.collect { collector.emit(listed.copy(items = it, displayType = layout)) }
    }
}
