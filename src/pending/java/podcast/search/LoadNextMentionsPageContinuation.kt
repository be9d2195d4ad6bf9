/*
 * Loads the next page of global search results and returns globalPage's items after the update.
 */
package podcast.search

import feature.toFeatureUIModels

suspend fun SearchStore.loadNextMentionsPage(
    query: String
): List<FeatureUIModel> {
    val response = searchService.searchGlobal(
        query,
        offset = globalPage.items.size,
        pageSize = globalPage.page
    )
    // globalPage holds converted feature UI models, whereas the other loaders store the raw
    // response data.
    globalPage = globalPage.withItems(toFeatureUIModels(response.data))
    return globalPage.items
}
