package app.common

import app.auth5.ContentJob
import app.auth5.toDownloadOptions
import app.downloader.AutoDownloadQueueEpisodesHandler
import app.downloader.QueueEpisodesDownloadJob
import app.downloader.QueueErrorHandler
import app.feed.flow.DownloadSettings
import app.mapping.toAppModel
import app.podcast.ui.ComposeUiUtils
import app.queue.QueueRepository
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The transformLatest step of ContentJob's "AutoDownloadQueueEpisodes" job (kind 24): for the
 * latest auto-download settings, while "download when added to the queue" is on, it follows the
 * queue (the job's QueueRepository) and runs a download job (QueueEpisodesDownloadJob, over a
 * metered network unless "Wi-Fi only" is on, as the new episodes' downloads) for every queued episode; a new queue or new settings cancel the
 * running downloads' observation and start over; a download's failure is logged by QueueErrorHandler
 * ("onQueueUpdated: safeDownload") and ends that download only. With the option off it only passes the settings
 * on. The first constructor argument is the continuation slot R8 left (always null).
 */
class JobLambda(
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val job: ContentJob,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Any? {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?): Any? {
        val settings = value as DownloadSettings
        collector.emit(settings)
        if (!settings.whenAddToQueue) return Unit
        val queue = job.source as QueueRepository
        val handler = job.handler as AutoDownloadQueueEpisodesHandler
        queue.observeItems().collectLatest { items ->
            coroutineScope {
                for (item in items) {
                    launch { QueueEpisodesDownloadJob(ComposeUiUtils.toDownloadOptions(settings), handler)(item.playableMedia.toAppModel()).catch(onError(handler)).collect { } }
                }
            }
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private fun onError(handler: AutoDownloadQueueEpisodesHandler) =
        QueueErrorHandler(handler, null, 1) as suspend FlowCollector<Any?>.(Throwable) -> Unit
}
