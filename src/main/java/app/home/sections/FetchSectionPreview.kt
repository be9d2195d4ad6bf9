/*
 * Suspending call that captures a section id, page token and refresh flag, and returns
 * fetchPlaylists on the data source with them.
 */
package app.home.sections

class FetchSectionPreview(
    private val repository: DefaultHomeRepository,
    private val sectionId: String,
    private val pageToken: String,
    private val forceRefresh: Boolean
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        return repository.dataSource.fetchPlaylists(sectionId, pageToken, forceRefresh)
    }
}
