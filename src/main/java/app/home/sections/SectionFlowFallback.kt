package app.home.sections

import com.telberia.podcast.modules.home.domain.SectionType
import home.data.model.LiteSectionResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The catch action of a home section's flow: a section that fails to load is reported to the
 * crash reporter (with the cache state) and leaves the home screen as a null section, so the other
 * sections still show. [continuation] and [arity] are the R8 suspend-lambda fields (unused).
 */
internal class SectionFlowFallback(
    private val sectionType: SectionType,
    private val sectionName: String,
    private val isInitialLoad: Boolean,
    private val section: LiteSectionResponse,
    private val repository: DefaultHomeRepository,
    @Suppress("unused") private val continuation: Continuation<*>?,
    @Suppress("unused") private val arity: Int,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        repository.crashReporter.log("section $sectionName ($sectionType, initial load: $isInitialLoad) failed: $error")
        repository.logCacheState(section.sectionId, sectionType, repository.sectionsCache, "createSectionFlow")
        collector.emit(null)
    }
}
