package app.download.flow

import app.auth5.SyncJob
import app.feed.flow.DownloadSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The auto-download job flows of SyncJob: for each download-settings value, kind 1 downloads the
 * latest items of the subscriptions (SyncJob.downloadLatestItems), kind 2 the latest feed items
 * (SyncJob.downloadLatestFeedItems); then the settings value is passed on.
 */
class DownloadFlow(private val settings: Flow<*>, private val job: SyncJob, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        settings.collect { value ->
            val downloadSettings = value as? DownloadSettings
            if (kind == 1) {
                SyncJob.downloadLatestItems(job, downloadSettings)
            } else {
                SyncJob.downloadLatestFeedItems(job, downloadSettings)
            }
            collector.emit(value)
        }
    }
}
