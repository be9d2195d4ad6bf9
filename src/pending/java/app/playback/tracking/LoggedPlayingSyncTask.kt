/*
 * Replays stored playing logs into the history repository one at a time, syncing each log's
 * episode and skipping logs with no playing time.
 */
package app.playback.tracking

import app.services.AppServices
import app.history.HistoryRepository
import app.player2.PlayerPreferences
import app.startup.StartupInitializer
import app.util.HashCombiner
import kotlinx.coroutines.delay

internal class LoggedPlayingSyncTask(private val owner: StartupInitializer) {
    suspend operator fun invoke() {
        val playbackRepository = owner.dependency as PlayerPreferences
        val logs = playbackRepository.getAllPlayingLogs().filter { it.playingTime > 0 }

        for (log in logs) {
            // A failure for one log is logged, and the loop moves on to the next log.
            try {
                val historyRepository = owner.source as HistoryRepository
                historyRepository.syncPlayingState(log.episodeId)
            } catch (e: Throwable) {
                HashCombiner.logError("SyncLocalLoggedPlayingT", ": ", e)
            }
            AppServices.logger().debug("SyncLocalLoggedPlayingT", "invoke() called for $log")
            // The task waits two seconds after each log, so n logs take at least 2n seconds.
            delay(2000L)
        }
    }
}
