package app.episode.playback

import app.episode.CombinedSource
import app.home.model2.Episode
import app.network.NetworkMonitor
import app.player2.PlayerStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Plays an episode from the episode screens (SwitchingProvider3 bindings 36, 84): streamed when
 * online, from its download otherwise; the player is driven on [mainDispatcher], the download is
 * looked up on [ioDispatcher].
 */
class EpisodePlaybackHelper(
    val networkState: NetworkMonitor,
    val combinedSource: CombinedSource,
    val playerStore: PlayerStore,
    val mainDispatcher: CoroutineDispatcher,
    val ioDispatcher: CoroutineDispatcher,
) {
    /** Whether this episode is the one in the player. */
    fun isCurrent(episode: Episode): Boolean = playerStore.currentEpisode?.id == episode.id

    /**
     * Plays [episode] from [positionMs]; returns false (and plays nothing) when the device is
     * offline and the episode has no download.
     */
    suspend fun play(episode: Episode, positionMs: Long = 0L): Boolean {
        val online = withContext(ioDispatcher) { networkState.isOnline() }
        if (!online) {
            var downloaded = false
            combinedSource.download(episode.id).collect { downloaded = it != null; return@collect }
            if (!downloaded) return false
        }
        withContext(mainDispatcher) {
            if (isCurrent(episode)) playerStore.resume() else playerStore.playEpisode(episode, positionMs, false)
        }
        return true
    }

    suspend fun pause() = withContext(mainDispatcher) { playerStore.pause2() }
}
