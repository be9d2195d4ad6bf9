package app.episode

import app.downloads.DownloadUseCase
import kotlinx.coroutines.flow.FlowCollector

/**
 * flow body: removes the download of the media [mediaId], if any (the repository's removeDownload: its DownloadManager
 * entry and files go and its row is marked Deleted, so the downloads lists drop it), and emits when done.
 */
class RemoveDownloadBlock(private val downloads: DownloadUseCase, private val mediaId: String) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        downloads.repository.removeDownload(mediaId, false).collect { collector.emit(it) }
    }
}
