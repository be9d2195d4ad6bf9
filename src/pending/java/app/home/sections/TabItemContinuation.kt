/*
 * Picks one page for a tab from dataSource.i, using the tab's index in dataSource.j, which
 * defaults to 0.
 */
package app.home.sections

class TabItemContinuation(
    private val invoke: Boolean,
    private val repository: HomeSectionRepository,
    private val tabId: String
) {
    // Returns the page of the tab at its current index, or an empty list.
    suspend operator fun invoke(): List<*> {
        val now = repository.dataSource
        // Both branches read the same page, but the false branch also yields the empty list when
        // tabId is empty.
        if (invoke) {
            val pages = now.i.getOrDefault(tabId, emptyList())
            val index = now.j[tabId] ?: 0
            // With two pages and index 2, this check fails and the empty list is returned.
            if (index <= pages.lastIndex) {
                return pages[index]
            }
        } else {
            val index = now.j[tabId] ?: 0
            if (tabId.isNotEmpty()) {
                val page = now.i.getOrDefault(tabId, emptyList()).getOrNull(index)
                if (page != null) {
                    return page
                }
            }
        }
        return emptyList<Any>()
    }
}
