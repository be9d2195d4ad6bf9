package app.flows

import app.download2.Cancelled
import app.download2.Deleted
import app.download2.DownloadTrackParams
import app.download2.Failed
import app.download2.NotDownloaded
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.home.model2.Episode

/**
 * The download jobs' status step (kind 2): from each (track params, stored download as an Episode,
 * or null) pair, the
 * params of a track still to be downloaded. An episode with no stored download, or whose download
 * failed, was cancelled or is not downloaded, is downloaded; one the user deleted only when
 * [downloadDeleted] (the queue job); one pending, in progress, paused or finished is left alone.
 */
class StatusFlow(
    private val upstream: Flow<*>,
    private val repository: Any?,
    private val downloadDeleted: Boolean,
    private val kind: Int,
) : Flow<DownloadTrackParams> {

    override suspend fun collect(collector: FlowCollector<DownloadTrackParams>) {
        upstream.collect { value ->
            val (params, stored) = value as Pair<*, *>
            val status = (stored as Episode?)?.downloadStatus
            val download = when (status) {
                null, Failed.INSTANCE, Cancelled.INSTANCE, NotDownloaded.INSTANCE -> true
                Deleted.INSTANCE -> downloadDeleted
                else -> false
            }
            if (download) collector.emit(params as DownloadTrackParams)
        }
    }
}
