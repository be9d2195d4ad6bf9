package app.playback

import app.home.model2.Episode
import app.player2.PlayerStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * Starts media on the app's player store. [resumePositionMs] gives the saved resume position of an
 * episode in milliseconds (EpisodeResumeRepository.getResumePositionMs).
 */
class PlayerManager(
    private val playerStore: PlayerStore,
    private val resumePositionMs: suspend (Episode) -> Long,
) {
    /** The start-up initializer plays through `playerManager.controller`. */
    val controller: PlayerManager get() = this

    /**
     * Loads [media] into the player and emits it once loaded. Playback starts only when
     * [playWhenReady]; with [resume] it starts at the saved resume position, else at 0;
     * [audioOnly] switches the video track off.
     */
    fun playMedia(media: Episode, playWhenReady: Boolean, resume: Boolean, audioOnly: Boolean): Flow<Episode> = flow {
        val position = if (resume) resumePositionMs(media) else 0L
        withContext(playerStore.dispatcher) {
            if (!playerStore.activated) {
                playerStore.initialize()
            }
            if (playWhenReady) {
                playerStore.playEpisode(media, position, audioOnly)
            } else if (playerStore.playerHolder.player?.currentMediaItem == null) {
                // updateState reloads the current episode at the given position, keeping play/pause. The start-up
                // restore runs again on every preference change (hasItemOnce): what the player holds stays put.
                playerStore.currentEpisode = media
                playerStore.updateState(media, position, audioOnly)
            }
        }
        emit(media)
    }
}
