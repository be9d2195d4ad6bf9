package lordetia

import app.home.mapper.toEpisodeModel
import app.home.model2.Episode

/**
 * Up to [count] episodes of the home's episode section "0" (the followed podcasts' episodes), as the
 * player's browse tree lists them. [useLocalCache] lets a cached page with more pages left load the
 * next one; otherwise the cached list is returned as it is.
 */
suspend fun FollowEpisodesSource.getEpisodes(useLocalCache: Boolean, count: Int): List<Episode> =
    api.fetchEpisodes(count, "0", "/podcasts/follow/episodes", useLocalCache)
        .take(count)
        .map { it.toEpisodeModel(null) }
