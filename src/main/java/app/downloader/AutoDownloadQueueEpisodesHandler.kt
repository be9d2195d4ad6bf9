/*
 * Holds the downloader and app store for queue downloads; QueueEpisodesDownloadJob reads its
 * appStore, and BroadcastHandler gets the IO dispatcher.
 */
package app.downloader

import app.downloader.BroadcastHandler
import app.download.Downloader
import app.actions.ContentActions as AppStore
import kotlinx.coroutines.CoroutineDispatcher

class AutoDownloadQueueEpisodesHandler(
    private val downloader: Downloader,
    val appStore: AppStore,
    ioDispatcher: CoroutineDispatcher,
) : BroadcastHandler(ioDispatcher) {

    @JvmField val tag = "AutoDownloadQueueEpisodesHandler"

}
