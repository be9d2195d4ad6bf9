/*
 * Feeds one page of sections through DefaultHomeRepository. Each section is stored in
 * sectionsCache and turned into a flow by createSectionFlow with isInitialLoad false, and the
 * batch's flows are joined into one CombinedFlow.
 */
package app.home.sections

import kotlinx.coroutines.flow.Flow
import home.data.model.LiteSectionResponse

// Caches every section, builds a flow for each one with a known display type
// and combines the flows.
internal suspend fun fetchSectionsBatchMapper(
    sections: List<LiteSectionResponse>,
    repository: DefaultHomeRepository,
): Flow<*> {
    val flows = ArrayList<Flow<*>>()
    for (section in sections) {
        // A section with a null name throws here and stops the whole batch.
        val sectionName = section.name!!
        // Caching happens before the type check, so sections whose type is unknown are still
        // cached.
        repository.sectionsCache.put(section.sectionId, section)
        val sectionType = android.support.v4.media.session.e_2.k0(section.displayType)
        val flow = if (sectionType != null) {
            repository.createSectionFlow(
                sectionType,
                sectionName,
                section,
                false
            )
        } else {
            null
        }
        if (flow != null) {
            flows.add(flow)
        }
    }
    repository.logCacheState(null, null, repository.sectionsCache, "fetchSectionsBatch(hashCode: ${repository.hashCode()})")
    val flowArray: Array<Flow<*>> = flows.toList().toTypedArray()
    return CombinedFlow(flowArray, 1)
}
