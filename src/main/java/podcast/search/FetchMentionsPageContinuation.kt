package podcast.search

/**
 * Returns the result of topApi.fetchMostFollowedPodcasts without mapping or caching it.
 */
suspend fun SearchStore.fetchMentionsPage() = topApi.fetchMostFollowedPodcasts()

/** The search discover screen's source of the most followed podcasts (one fetch). */
class FetchMentionsPageContinuation(private val store: SearchStore) : suspend () -> List<home.data.model.PodcastResponse> {
    override suspend fun invoke(): List<home.data.model.PodcastResponse> = store.fetchMentionsPage()
}
