/*
 * Logs each resolved track's type and, only for an enabled UserData type, suspends until
 * mediaSource's sync flow for the request's episode emits once, discarding that value; other types
 * pass straight through.
 */
package app.player3

import kotlinx.coroutines.flow.first
import app.main.AppLogger

class TrackSyncContinuation(
    private val repository: AudioLinkRepository,
    private val request: TrackParams
) : suspend (TrackWithProperties) -> Unit {

    override suspend fun invoke(track: TrackWithProperties) {
        AppLogger.instance.debug("GetSyncedEpisode", "trackType:" + track.trackType)

        val trackType = track.trackType
        if (trackType is UserData && trackType.enabled) {
            val flow = repository.mediaSource.syncPlayingEpisode(request.episode.id)
            flow.first()
        }
    }
}
