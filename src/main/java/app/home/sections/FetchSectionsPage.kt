/*
 * Suspending call that returns fetchEpisodes on the data source for one section and page token,
 * always asking for a page of twenty.
 */
package app.home.sections

class FetchSectionsPage(
    private val repository: DefaultHomeRepository,
    private val sectionId: String,
    private val pageToken: String,
    private val forceRefresh: Boolean
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        return repository.dataSource.fetchEpisodes(FETCH_PAGE_SIZE, sectionId, pageToken, forceRefresh)
    }

    private companion object {
        private const val FETCH_PAGE_SIZE = 20
    }
}
