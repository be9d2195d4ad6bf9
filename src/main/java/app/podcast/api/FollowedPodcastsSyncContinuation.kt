/*
 * Sends the held podcast ids to the remote follow endpoint, wrapped in one request body.
 */
package app.podcast.api

import podcast.request.PodcastsRequestBody

class FollowedPodcastsSyncContinuation(
    private val remoteDataSource: PodcastRemoteSource,
    private val podcastIds: ArrayList<String>
) {

    suspend fun run() =
        remoteDataSource.remoteService.followPodcast(PodcastsRequestBody(podcastIds.map { it }))
}
