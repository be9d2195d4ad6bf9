package podcast.search

/**
 * Delegates to topApi.fetchTopListenedToday; the return type is inferred, not declared.
 */
suspend fun SearchStore.fetchFeed() = topApi.fetchTopListenedToday()

/** The search discover screen's source of the episodes listened to most today (one fetch). */
class FetchFeedContinuation(private val store: SearchStore) : suspend () -> List<home.data.model.EpisodeResponse> {
    override suspend fun invoke(): List<home.data.model.EpisodeResponse> = store.fetchFeed()
}
