/*
 * Removes the follow for the one held query, sending it as a one-element list in
 * PodcastsRequestBody.
 */
package app.podcast.api

import podcast.request.PodcastsRequestBody

public class RemotePodcastSearch(private val remoteService: PodcastRemoteSource, private val query: String) {
    public suspend operator fun invoke() {
        remoteService.remoteService.deleteFollow(
                PodcastsRequestBody(listOf(query))
        )
    }
}
