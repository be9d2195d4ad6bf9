/*
 * Reacts to a media transaction by reordering the player queue to the media it names. When the
 * reason is 1, playback is paused first, then seeked to the stored start time of the playing
 * episode and resumed. In every case pause-at-end-of-items is turned off on the service's player
 * and the sleep timer state is reset to idle.
 */
package app.player3

import app.main.AppLogger
import player.PlayerStoreHolder
import state.IdleState

class PlaybackStartTimeContinuation(
    private val playbackController: PlayerStoreHolder
) : suspend (MediaTransaction) -> Unit {

    override suspend fun invoke(transaction: MediaTransaction) {
        val restartPlayback = transaction.reason == 1
        if (restartPlayback) {
            playbackController.player.pause()
        }

        playbackController.rearrangeQueue(transaction.playableMediaToPlay)

        if (restartPlayback) {
            val positions = playbackController.positionStore
            val startTime = positions.getStartTime(positions.playingEpisode)
            AppLogger.instance.debug(
                "AutoReArrangePlayingMediaInPlayerQueueOnMediaTransition",
                "PlayingEpisodeStartTime: $startTime"
            )
            playbackController.player.seekTo(startTime)
            playbackController.player.resume()
        }

        val playbackService = playbackController.player.service
        playbackService.player.setPauseAtEndOfMediaItems(false)

        playbackService.sleepMoodTimer.state.value = IdleState
    }
}
