/*
 * Records a remove-silences analytics event. It stores the removed duration on the owning job,
 * reads the current episode and its first playing time from the player store, and sends all three
 * values to the tracker.
 */
package app.player3

import analytics2.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.player2.PlayerStore
import kotlinx.coroutines.flow.firstOrNull

class SeekEpisodeSilencesRemovedTask(private val owner: SilenceSkipTrackerJob) {
    suspend fun run(silencesRemovedDuration: Long) {
        // The duration is written to the owner before anything else, so it is kept even if a later
        // cast or the tracking call throws.
        owner.lastUpdateMillis = silencesRemovedDuration
        val playerStore = owner.playerHolder.target as PlayerStore
        // With no current episode the id falls back to an empty string, and the event is still
        // sent.
        val episodeId = playerStore.currentEpisode?.id ?: ""
        // Only the first emitted playing time is read; 0 is used if the flow completes without
        // emitting.
        val actualDuration = playerStore.getPlayingTimeFlow().firstOrNull() ?: 0L
        (owner.settings.tracker as AnalyticsTracker).track(
            AnalyticsEvent(
                "remove_silences_used",
                mapOf(
                    "episode_id" to episodeId,
                    "silences_removed_duration" to silencesRemovedDuration,
                    "actual_duration" to actualDuration
                )
            )
        )
    }
}
