/*
 * Fetches followed-podcast episodes through the source's repository and converts each one to
 * EpisodeModelWithSource, passing null.
 */
package lordetia

import app.ui.compose3.toEpisodeModelWithSource

class FollowEpisodesFetcher(
    private val repository: FollowEpisodesSource,
    private val forceRefresh: Boolean,
    private val limit: Int,
) {

    /**
     * Passes limit as id and forceRefresh as useLocalCache, with timeline "0".
     */
    suspend fun fetch(): List<EpisodeModelWithSource> =
        repository.api.fetchEpisodes(
            id = limit,
            timeline = "0",
            query = "/podcasts/follow/episodes",
            useLocalCache = forceRefresh,
        ).map { it.toEpisodeModelWithSource(null) }
}
