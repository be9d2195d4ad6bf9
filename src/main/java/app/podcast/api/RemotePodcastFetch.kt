/*
 * Follows the one held query by sending it as a one-element list in PodcastsRequestBody.
 */
package app.podcast.api

import podcast.request.PodcastsRequestBody

public class RemotePodcastFetch(private val remoteService: PodcastRemoteSource, private val query: String) {
    public suspend operator fun invoke() {
        remoteService.remoteService.followPodcast(
                PodcastsRequestBody(listOf(query))
        )
    }
}
