/*
 * Calls repository.homeSections.f with the tab id, key and refresh flag given at construction, and
 * returns its result.
 */
package app.home.sections

class SectionLoadContinuation(
    private val repository: HomeSectionRepository,
    private val tabId: String,
    private val key: String,
    private val refresh: Boolean
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        val result = repository.homeSections.f(tabId, key, refresh)
        return result
    }
}
