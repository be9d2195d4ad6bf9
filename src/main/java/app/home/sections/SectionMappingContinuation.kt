/*
 * Registers each section response in repository.sectionsById and gathers a flow for every section
 * whose slug e_2.k0 maps to a non-null type, then wraps all of those flows in a CombinedFlow.
 */
package app.home.sections

import android.support.v4.media.session.e_2
import kotlinx.coroutines.flow.Flow
import home.data.model.LiteSectionResponse

class SectionMappingContinuation(
    private val repository: HomeSectionRepository
) {

    suspend operator fun invoke(sections: List<LiteSectionResponse>): CombinedFlow {
        val flows = mutableListOf<Flow<Any?>>()
        sections.forEach { section ->
            val parseSlug = section.slug
            // A null endpoint throws here, before the section is registered.
            val endpoint = section.endpoint!!
            repository.sectionsById[section.sectionId] = section

            val flow = e_2.k0(parseSlug)?.let { type -> repository.sectionFlow(type, endpoint, section, false) }
            if (flow != null)
                flows.add(flow)
        }
        return CombinedFlow(flows.toList().toTypedArray(), 0)
    }
}
