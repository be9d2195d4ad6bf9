/*
 * Suspending call that returns the data source's fetchSectionInfo result for one captured section
 * id.
 */
package app.home.sections

class FetchSectionDetails(
    private val repository: DefaultHomeRepository,
    private val sectionId: String
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        return repository.dataSource.fetchSectionInfo(sectionId)
    }
}
