package podcast.search

/**
 * Delegates to topApi.fetchTopListenedToday; the return type is inferred, not declared.
 */
suspend fun SearchStore.fetchFeed() = topApi.fetchTopListenedToday()
