/*
 * Fetches tabs with a true flag and maps each to a HomeTab of its id and label, keeping order.
 */
package app.home.sections

import app.home.sections2.HomeTab

class MapRemoteSections(private val repository: HomeSectionRepository) : suspend () -> List<HomeTab> {
    override suspend operator fun invoke(): List<HomeTab> {
        val remote = repository.api.fetchTabs(true)
        val mapped = ArrayList<HomeTab>(remote.size)
        for (item in remote) {
            mapped.add(HomeTab(item.id, item.label))
        }
        return mapped
    }
}
