/*
 * Suspending call that captures a section id, page token and refresh flag, and returns
 * fetchAudioBooks on the data source with them.
 */
package app.home.sections

class FetchSectionFeed(
    private val repository: DefaultHomeRepository,
    private val sectionId: String,
    private val pageToken: String,
    private val forceRefresh: Boolean
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        return repository.dataSource.fetchAudioBooks(sectionId, pageToken, forceRefresh)
    }
}
