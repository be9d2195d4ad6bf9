package app.episode

import app.downloads.DownloadUseCase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

/** flow body: removes the download of the media [mediaId], if any, and emits how many were removed. */
class RemoveDownloadBlock(private val downloads: DownloadUseCase, private val mediaId: String) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val downloadId = downloads.episode(mediaId).first()?.downloadId?.toLongOrNull()
        collector.emit(if (downloadId == null) 0 else downloads.remove(listOf(downloadId)))
    }
}
