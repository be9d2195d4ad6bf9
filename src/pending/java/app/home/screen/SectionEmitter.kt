package app.home.screen

import app.home.model2.HomeSection
import app.home.model2.SectionLayout
import kotlinx.coroutines.flow.FlowCollector

class SectionEmitter(
    val downstream: FlowCollector<HomeSection<Any?>>,
    val sections: HomeSection<Any?>,
    val layout: SectionLayout,
    val type: Int
) : FlowCollector<Any?> {

    override suspend fun emit(items: Any?) {
        // Every branch casts to a list and replaces only items and layout on the section; a null
        // or non-list value throws.
        val section = when (type) {
            0 -> {
                val s = items as List<Any?>
                sections.copy(items = s, layout = layout)
            }
            1 -> {
                val e = items as List<Any?>
                sections.copy(items = e, layout = layout)
            }
            else -> {
                val p = items as List<Any?>
                sections.copy(items = p, layout = layout)
            }
        }

        downstream.emit(section)
    }
}
