/*
 * Emits the section list cached under one fixed key; if that key is absent, the non-null assertion
 * throws on emission.
 */
package app.home.sections

import kotlinx.coroutines.flow.FlowCollector

class CachedSectionEmitter(
    private val repository: HomeSectionRepository,
    private val key: String
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(repository.cachedSections[key]!!)
    }
}
