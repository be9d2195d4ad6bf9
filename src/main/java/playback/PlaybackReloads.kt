package playback

import app.home.model2.Episode
import app.media.MediaAdapter
import app.player2.PlayerStore
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/** Runs [block] on [dispatcher]; its outcome, a failure included (cancellation is rethrown), as a [Result]. */
suspend fun <T> runCatchingOn(dispatcher: CoroutineDispatcher, block: suspend () -> T): Result<T> =
    try {
        Result.success(withContext(dispatcher) { block() })
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }

/** Whether the player (this adapter's store, its player role) is playing. */
fun MediaAdapter.isPlaying(): Boolean = (target as PlayerStore).isPlaying()

/**
 * Loads an episode into the player again (PlaybackReloader: a partially available episode whose
 * access changed): prepared where it stands, playing if it played.
 */
class EpisodeReloader(private val store: PlayerStore) {
    /**
     * Emits once the episode is prepared. [playWhenReady] keeps it playing; [keepPosition] resumes
     * at the current position rather than from its start; [disabled] is the audio-only mode
     * (the video track switched off).
     */
    fun loadEpisode(episode: Episode, playWhenReady: Boolean, keepPosition: Boolean, disabled: Boolean): Flow<Unit> = flow {
        if (keepPosition) {
            val position = store.currentPosition()
            store.playEpisode(episode, position, disabled)
            if (!playWhenReady) store.pause2()
        } else {
            store.prepareEpisode2(episode, playWhenReady, disabled)
        }
        emit(Unit)
    }
}
