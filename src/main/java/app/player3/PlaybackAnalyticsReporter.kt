/*
 * Builds a "play" analytics event for an episode and sends it. It reads the first value of the
 * preference flow as content state, sets the music-mode and trim-silence parameters, and adds the
 * episode's own analytics params. It tracks the event only when the player store is on a different
 * episode or is buffering or ready.
 */
package app.player3

import analytics2.AnalyticsEvent
import app.analytics.AnalyticsEventHolder
import analytics2.AnalyticsEventType
import app.analytics.AnalyticsTracker
import analytics2.EventSource
import app.analytics2.AnalyticsHelper
import app.analytics2.toAnalyticsParams
import app.common.coroutine.ApplicationScope
import app.home.model2.Episode
import app.media.MediaAdapter
import app.collector.CapabilityRetryPolicy
import app.player2.PlayerStore
import kotlinx.coroutines.flow.first

class PlaybackAnalyticsReporter(
    private val playerStateRepository: MediaAdapter,
    private val playerSettings: EpisodePlaybackUseCase,
    private val trackRepository: PlaylistInfo,
    private val analyticsClient: AnalyticsEventHolder,
    private val preferencesFlow: EmptyStateRecord,
    private val syncStatus: CapabilityRetryPolicy,
    private val scope: ApplicationScope,
) {
     suspend fun reportPlayEvent(episode: Episode) {
        // Only the first emission is taken, and the cast allows null; a null state reports
        // trim_silence as off.
        val contentState = preferencesFlow().first() as ContentState?
        val musicModeValue =
            if (episode.isMusic())
                AnalyticsEventType.WithoutMusic.value
            else
                AnalyticsEventType.WithMusic.value
        val trimSilence = if (contentState?.enabled == true)
            "on"
        else
            "off"

        val playParams =
            AnalyticsHelper.run {
                // The map is joined with +, so any key that toAnalyticsParams also returns takes
                // the episode's value over these three.
                mapOf(
                    "music_mode" to musicModeValue,
                    "trim_silence" to trimSilence,
                    "device_type" to "mobile",
                ) + episode.toAnalyticsParams()
            }

        val store = playerStateRepository.target as PlayerStore
        // Example: with the same episode id and a store that is neither buffering nor ready,
        // nothing is sent; a different id always sends.
        if (store.currentEpisode?.id != episode.id
            || store.isBufferingOrReady()
        ) {
            (analyticsClient.tracker as AnalyticsTracker).track(
                AnalyticsEvent(
                    "play",
                    playParams,
                    EventSource.CURRENT
                )
            )
        }
    }

    companion object {
        /** The static form the first commit's continuation frames call (continuation last). */
        @JvmStatic
        suspend fun reportPlayEvent(reporter: PlaybackAnalyticsReporter, episode: Episode) = reporter.reportPlayEvent(episode)
    }
}
