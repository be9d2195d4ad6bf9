/*
 * Task that deletes the playing log for one track id through the player preferences and logs the
 * returned result; it can be invoked as a suspend block on a CoroutineScope.
 */
package app.player3

import app.auth2.PlaybackPreferencesHolder
import app.main.AppLogger
import app.player2.PlayerPreferences

class PingEpisodeTrackTask(
    private val source: PlaybackPreferencesHolder,
    private val trackId: String
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // The cast to PlayerPreferences throws ClassCastException if the holder supplies any other
        // type.
        AppLogger.d("PingEpisodeTrack", "result ${(source.playerPreferences as PlayerPreferences).deletePlayingLog(trackId)} for $trackId")
    }
}
