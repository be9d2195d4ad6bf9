/*
 * Switches an episode to the track of the requested media type and carries the playback position
 * across. It stops a player that is buffering or ready and maps the current position from the
 * other track onto the target track. When the episode lacks either track list, it steps back from
 * the current position by a feature-flagged amount instead. It then waits for the first value of
 * the controller's content flow for that position, and only after that does it resume or stop the
 * player.
 */
package app.player3

import app.continuation.SearchInteractor
import app.featureflags.FeatureFlag2
import app.featureflags.FeatureFlagsProvider
import app.fetch.UserServiceHolder
import app.main.AppLogger
import app.home.model2.Episode
import app.media.MediaAdapter
import app.player2.PlayerStore
import kotlinx.coroutines.flow.first

class AudioVideoSwitchHandler(
    private val playerState: MediaAdapter,
    private val playbackController: SearchInteractor,
    private val trackRepository: ComposeCallbacks,
    private val fallbackPolicy: TextLayoutCache,
    private val featureConfig: UserServiceHolder,
) {
    suspend fun switchTrack(input: Pair<Episode, MediaType>) {
        val shouldStop = (playerState.target as PlayerStore).isBufferingOrReady()
        if (shouldStop) {
            playerState.stopPlayer()
        }
        val (episode, mediaTape) = input
        // The source track is the video one when the requested type's value is 1, and the audio
        // one for any other value.
        val mediaTrack =
            episode.trackFor(if (mediaTape.value == 1) MediaType.Video else MediaType.Audio)
        val newTrack = episode.trackFor(mediaTape)

        // Map the position on the source track onto the destination track.
        val currentPositionMs = trackRepository.currentPositionMs(episode)
        val mediaTrackBufferedDuration =
            fallbackPolicy.sumBufferedBefore(currentPositionMs, mediaTrack)
        // Example: if sumBufferedBefore gives 5000 on the source at 60000 and 3000 on the target
        // at 55000, the mapped position is 58000; it is then clamped to 0..newTrack.duration.
        val positionAfterBufferedPart = currentPositionMs - mediaTrackBufferedDuration

        val positionMsAfterPlayPosition =
            fallbackPolicy.sumBufferedBefore(positionAfterBufferedPart, newTrack) +
                    positionAfterBufferedPart
        val newTrackRequiresExtendedBuffer =
            positionMsAfterPlayPosition.coerceIn(0L, newTrack.duration)

        val enabledFeatureValue = (featureConfig.featureFlagsProvider as FeatureFlagsProvider)
            .values
            .get(FeatureFlag2.AudioVideoSwitchFallbackSeconds)

        AppLogger.instance.debug(
            "GetEnabledFeatureValue",
            "EnabledFeatureValue: $enabledFeatureValue"
        )
        val fallbackSeconds = enabledFeatureValue as Int?

        // Without both track lists, step back from the current position instead.
        val rangeGuard =
            if (episode.audioTracks.isNullOrEmpty() || episode.videoTracks.isNullOrEmpty()) {
                // Subtracts fallbackSeconds directly from the millisecond position, or 0 when the
                // flag is unset, and never goes below 0.
                maxOf(
                    currentPositionMs -
                            (fallbackSeconds ?: 0),
                    0L
                )
            } else {
                newTrackRequiresExtendedBuffer
            }

        val parameters =
            PlayPropertyEpisodeTrackParams(episode, rangeGuard, true)
        val observeContent = playbackController.observeContent(parameters)
        // Suspends until the content flow emits once; the player is left alone until then.
        observeContent.first()
        // A player that was buffering or ready before the switch is resumed; otherwise stopPlayer
        // is called once more.
        if (shouldStop)
            playerState.resume()
        else
            playerState.stopPlayer()
    }
}
