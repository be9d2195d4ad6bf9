/*
 * For each pair of download media and fallback flag from combine, calls resolvePlayableTrack with
 * the request's needsDownload and a stale flag derived from the first session emitted by
 * sessionProvider. Each call suspends until that first session arrives.
 */
package app.player3

import app.player3.AudioLinks as z_2
import app.home.model2.Episode
import kotlinx.coroutines.flow.first
import app.home.envelope.DownloadedMedia

class ResolveTrackContinuation(
    private val repository: AudioLinkRepository,
    private val episode: Episode,
    private val request: TrackParams
) : suspend (DownloadedMedia?, Boolean) -> TrackWithProperties {

    override suspend fun invoke(media: DownloadedMedia?, allowFallback: Boolean): TrackWithProperties {
        val sessions = repository.sessionProvider.invoke()
        val needsDownload = request.needsDownload
        val stale = z_2.R(sessions.first())
        return AudioLinkRepository.resolvePlayableTrack(
            repository,
            media,
            allowFallback,
            episode,
            needsDownload,
            stale
        )
    }
}
