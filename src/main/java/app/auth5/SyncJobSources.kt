package app.auth5

import app.downloader.DownloadLatestSubscriptionsPlayableMediaHandler
import app.feed.flow.DownloadSettings
import app.home.model2.Episode
import app.podcast.ui.ComposeUiUtils
import app.queue.QueueRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

/**
 * The queue store the player-queue sync job watches: the queue repository is its own local source
 * (preferences or the queue table, by its mode).
 */
val QueueRepository.localSource: QueueRepository get() = this

/** The store the local source reads through: the repository itself (it holds the QueueDao or the preferences). */
val QueueRepository.dao: QueueRepository get() = this

/** The queued items, emitted again on every change of the local queue. */
fun QueueRepository.observe(): Flow<List<player.queue.dto.QueueItemDTO>> = observeItems()

/** The queue store reads and writes disk (database or preferences): it runs on the IO dispatcher. */
val QueueRepository.dispatcher: CoroutineDispatcher get() = Dispatchers.IO

/**
 * The download option the auto-download jobs pass on: whether the latest items may download over a
 * metered network (StartDownloadCoroutine's onMetered: the user's "over Wi-Fi" setting off; Wi-Fi
 * only while no settings were read).
 */
fun ComposeUiUtils.toDownloadOptions(settings: DownloadSettings?): Boolean = settings?.overWifi == false

/** Downloads [items], the latest ready items of subscription [id], with [option] passed on to each download. */
fun DownloadLatestSubscriptionsPlayableMediaHandler.download(id: String, items: List<Episode>, option: Boolean) =
    handlePodcastUpdate(id, items, option)
