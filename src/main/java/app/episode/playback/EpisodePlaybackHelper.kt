package app.episode.playback

import app.network.NetworkMonitor

/**
 * Starts an episode's playback from its screen: checks the network, reads the episode and its
 * download through [combinedSource], and asks [episodeStateHelper] for the state to show.
 */
class EpisodePlaybackHelper(
    val networkState: NetworkMonitor,
    val combinedSource: app.episode.CombinedSource,
    val episodeStateHelper: Any?,
    val mainDispatcher: kotlinx.coroutines.CoroutineDispatcher,
    val ioDispatcher: kotlinx.coroutines.CoroutineDispatcher,
) {
    /** Whether the device is online now (streaming needs it; a download plays without). */
    suspend fun canStream(): Boolean = networkState.isOnline()
}
