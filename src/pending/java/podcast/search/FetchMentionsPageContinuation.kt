package podcast.search

/**
 * Returns the result of topApi.fetchMostFollowedPodcasts without mapping or caching it.
 */
suspend fun SearchStore.fetchMentionsPage() = topApi.fetchMostFollowedPodcasts()
