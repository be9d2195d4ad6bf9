package podcast.search

/**
 * Returns the result of topApi.fetchActivePlaylists unchanged, with no mapping or paging.
 */
suspend fun SearchStore.fetchMentions() = topApi.fetchActivePlaylists()

/** The search discover screen's source of the active playlists (one fetch). */
class FetchMentionsContinuation(private val store: SearchStore) : suspend () -> List<home.data.model.PlaylistResponse> {
    override suspend fun invoke(): List<home.data.model.PlaylistResponse> = store.fetchMentions()
}
