/*
 * Searches users matching the query through the search service, in one call without paging.
 */
package podcast.search

suspend fun SearchStore.loadFeed(
    query: String,
) = searchService.searchUsers(query)
