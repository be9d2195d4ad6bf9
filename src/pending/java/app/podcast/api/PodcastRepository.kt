package app.podcast.api

import app.home.model2.UserData
import app.main.AppLogger

class PodcastRepository constructor(
    val remoteDS: PodcastRemoteSource,
    private val notificationsRemoteDS: NotificationsApi,
) {

    var searchQuery: String ?= null
    var cache: UserData? = null

    /** The notifications API, as the podcast data loaders read it. */
    val notificationsRemoteDataSource: NotificationsApi get() = notificationsRemoteDS

    init {
        AppLogger.get().d("DefaultPodcastRepo", "init with ${hashCode()}")
    }

    suspend fun getFollowerAvatars(podcastId: String): List<String> {
        // Any failure, including a failed request or decode, yields an empty list instead of
        // throwing.
        return runCatching {
            remoteDS.remoteService.getFollowingLikes(podcastId).map { it.image }
        }.getOrDefault(emptyList())
    }

    fun isQueryChanged(query: String, filter: String): Boolean {
        // Also true whenever remoteDS.query is not "", including when it is null.
        return (remoteDS.searchText != query || remoteDS.query != "" || filter != remoteDS.selectedId)
    }

}
