package app.core

import app.continuation.SearchInteractor
import app.download.repo.DefaultDownloadRepo
import app.download2.DownloadTrackParams
import app.download2.TrackParamsCollector
import app.downloader.DownloadTrackSource
import app.home.model2.Episode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The download jobs' mapping steps, chosen by kind:
 * - 21 (upstream, episode, track source): each Boolean (take the music-removed track) becomes the
 *   DownloadTrackParams of the track to download (TrackParamsCollector);
 * - 20 (upstream, download interactor, episode): each DownloadTrackParams is paired with the
 *   episode's stored download (null when none), read from the interactor's download repository.
 */
class MappedFlow(
    private val upstream: Flow<*>,
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            21 -> {
                val holder = (second as DownloadTrackSource).holder
                upstream.collect(TrackParamsCollector(collector, first as Episode, holder))
            }
            else -> {
                val repository = (first as SearchInteractor).source as DefaultDownloadRepo
                val episode = second as Episode
                upstream.collect { value ->
                    collector.emit((value as DownloadTrackParams) to repository.getDownload(episode.id))
                }
            }
        }
    }
}
