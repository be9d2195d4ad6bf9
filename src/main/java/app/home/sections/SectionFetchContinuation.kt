/*
 * Wraps a call to repository.homeSections.e with a fixed tab id, key and refresh flag, and returns
 * its result.
 */
package app.home.sections

class SectionFetchContinuation(
    private val repository: HomeSectionRepository,
    private val tabId: String,
    private val key: String,
    private val refresh: Boolean
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        val result = repository.homeSections.e(tabId, key, refresh)
        return result
    }
}
