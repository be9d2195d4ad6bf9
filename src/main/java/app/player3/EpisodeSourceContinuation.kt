/*
 * For one episode version, combines the download matching its id with a Boolean from
 * episodeMapper.observeContent, which becomes allowFallback, and resolves a track whenever either
 * flow emits. combine waits until both have emitted once. A failing downloads stream yields null,
 * so resolution continues as if nothing were downloaded; that stream runs on the cache source's
 * dispatcher.
 */
package app.player3

import app.player3.DownloadMatchFlow
import app.home.model2.Episode
import app.player3.MediaFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import app.home.envelope.DownloadedMedia

class EpisodeSourceContinuation(
    private val repository: AudioLinkRepository,
    private val request: TrackParams
) : suspend (Episode) -> Flow<TrackWithProperties> {

    override suspend fun invoke(episode: Episode): Flow<TrackWithProperties> {
        val cache = repository.cacheSource
        val id: String = episode.getId()

        val downloads = cache.downloadRepository.observeDownloads()
        val media: Flow<DownloadedMedia?> = MediaFlow(DownloadMatchFlow(downloads, id, 2), 6)
            .catch { emit(null) }
            .flowOn(cache.dispatcher)

        val fallback: Flow<Boolean> = repository.episodeMapper.observeContent(episode.getId())

        return combine(
            media,
            fallback,
            ResolveTrackContinuation(repository, episode, request)
        )
    }
}
