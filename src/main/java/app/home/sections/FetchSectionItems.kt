/*
 * Suspending call that captures a section id, page token and refresh flag, and returns
 * fetchPodcasts on the data source with them.
 */
package app.home.sections

class FetchSectionItems(
    private val repository: DefaultHomeRepository,
    private val sectionId: String,
    private val pageToken: String,
    private val forceRefresh: Boolean
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        return repository.dataSource.fetchPodcasts(sectionId, pageToken, forceRefresh)
    }
}
