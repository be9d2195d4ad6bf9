package podcast.search

/**
 * Returns the result of topApi.fetchActivePlaylists unchanged, with no mapping or paging.
 */
suspend fun SearchStore.fetchMentions() = topApi.fetchActivePlaylists()
