/*
 * Turns each Int it receives into a DownloadState emission, ignoring the value itself and
 * forwarding storage's current status for its fixed download id.
 */
package app.download.repo

import app.download2.DownloadState
import kotlinx.coroutines.flow.FlowCollector

class DownloadStatusEmitter(
    private val upstream: FlowCollector<DownloadState>,
    private val storage: DownloadManagerSource,
    private val downloadId: Long,
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        upstream.emit(
            value = storage.getDownloadStatus2(downloadId)
        )
    }
}
