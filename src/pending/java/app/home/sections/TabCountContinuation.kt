/*
 * Saves the grouped sections for one tab, then increments that tab's count in dataSource.j,
 * treating a missing count as 0.
 */
package app.home.sections

import app.home.sections2.GroupedHomeSections

class TabCountContinuation(
    private val repository: HomeSectionRepository,
    private val tabId: String
) {
    suspend fun invoke(item: GroupedHomeSections) {
        repository.groupedSectionsByTab[tabId] = item
        repository.dataSource.j[tabId] = (repository.dataSource.j[tabId] ?: 0).plus(1)
    }
}
