package app.episodes

import cache.MemoryCache
import catalog.CatalogRemoteService

/**
 * The catalog's episodes and podcasts kept in memory (retained id 5): the catalog service they come
 * from and one cache for each kind.
 */
class EpisodeStore(
    val remoteService: CatalogRemoteService,
    val episodesMemoryCache: MemoryCache,
    val podcastsMemoryCache: MemoryCache,
) {
    fun episode(id: String): Any? = episodesMemoryCache[id]

    fun podcast(id: String): Any? = podcastsMemoryCache[id]

    fun saveEpisode(id: String, episode: Any) = episodesMemoryCache.put(id, episode)

    fun savePodcast(id: String, podcast: Any) = podcastsMemoryCache.put(id, podcast)

    fun clear() {
        episodesMemoryCache.clear()
        podcastsMemoryCache.clear()
    }
}
