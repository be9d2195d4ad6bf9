/*
 * Adapts a collector of untyped values into one of sections. Each value is taken as a list of
 * items and emitted downstream as a copy of the template section, with those items and the given
 * layout, for every type.
 */
package app.home.screen

import app.home.model2.HomeSection
import app.home.model2.SectionLayout
import app.home.model2.SectionItem
import kotlinx.coroutines.flow.FlowCollector

class SectionEmitter(
    val downstream: FlowCollector<HomeSection<SectionItem>>,
    val sections: HomeSection<SectionItem>,
    val layout: SectionLayout,
    val type: Int
) : FlowCollector<Any?> {

    /**
     * A value that is not a List throws ClassCastException; element types go unchecked because of
     * erasure.
     */
    override suspend fun emit(items: Any?) {
        val section = when (type) {
            0 -> {
                val s = items as List<SectionItem>
                sections.copy(items = s, displayType = layout)
            }
            1 -> {
                val e = items as List<SectionItem>
                sections.copy(items = e, displayType = layout)
            }
            else -> {
                val p = items as List<SectionItem>
                sections.copy(items = p, displayType = layout)
            }
        }

        downstream.emit(section)
    }
}
