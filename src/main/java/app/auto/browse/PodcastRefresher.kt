package app.auto.browse

import app.home.model2.Podcast
import app.playback.PodcastInteractor

suspend fun refreshPodcast(
    podcast: Podcast,
    podcastId: String,
    interactor: PodcastInteractor,
    index: Int
) {
    // Each podcast is refreshed 15 seconds after the previous one.
    val delayMillis = index * 15_000L
    // Index 0 refreshes at once; index 3 waits 45,000 ms.
    MediaItemTree.refreshNode(podcast.id, podcastId, interactor, delayMillis)
}
