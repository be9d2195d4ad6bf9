/*
 * Fetches recommended podcasts from the remote service in a single suspend call.
 */
package app.podcast.api

class GetNotificationsContinuation(
    private val remoteDataSource: PodcastRemoteSource
) {

    suspend fun run() = remoteDataSource.remoteService.getRecommendedPodcasts()
}
