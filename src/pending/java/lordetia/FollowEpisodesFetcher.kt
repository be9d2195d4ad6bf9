package lordetia

import app.ui.compose3.toEpisodeModelWithSource

class FollowEpisodesFetcher(
    private val repository: FollowEpisodesSource,
    private val forceRefresh: Boolean,
    private val limit: Int,
) {

    /**
     * contentGenre and feedType are fixed, so fetchers differ only in count and forceRefresh.
     */
    suspend fun fetch(): List<EpisodeModelWithSource> =
        repository.api.fetchEpisodes(
            count = limit,
            contentGenre = "0",
            feedType = "/podcasts/follow/episodes",
            forceRefresh = forceRefresh,
        ).map { it.toEpisodeModelWithSource(null) }
}
