/*
 * For one podcast, watches all subscriptions and keeps the entries that match the podcast id. It
 * maps them together with the given episodes and feeds each result to a NewEpisodesSyncFlow built
 * from this handler. The resulting flows are collected in the BroadcastHandler scope. Through
 * flatMapLatest, a change in subscription data drops the running sync flow before the next one
 * starts.
 */
package app.downloader

import app.downloader.BroadcastHandler
import app.downloader.MappedFlow
import app.download.Downloader
import app.downloader.FilteredFlow
import app.home.model2.Episode as PlayableMedia
import app.actions.ContentActions as AppStore
import app.downloads.DownloadUseCase as SubscriptionsSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn

class DownloadLatestSubscriptionsPlayableMediaHandler(
    @JvmField val downloader: Downloader,
    private val subscriptionsSource: SubscriptionsSource,
    val appStore: AppStore,
    ioDispatcher: CoroutineDispatcher,
) : BroadcastHandler(ioDispatcher) {

    @JvmField val tag = "DownloadLatestSubscriptionsPlayableMediaHandler"

    /**
     * Keyed by podcast id; entries are replaced but never removed, so a finished job stays here
     * until the next call for that podcast.
     */
    private val syncJobs = mutableMapOf<String, Job>()

    /**
     * The Job returned by launchIn is kept per podcast, so each call cancels the previous
     * collection in scope() for the same podcast.
     */
    fun handlePodcastUpdate(podcastId: String, playableMedia: List<PlayableMedia>, replaceExisting: Boolean) {
        val source = subscriptionsSource
        val subscriptions = source.dao.observeAll()
        // The subscription query and the filter run on the subscriptions source's dispatcher,
        // while the later stages run in the scope's context.
        val podcastFlow = FilteredFlow(subscriptions, podcastId, 4).flowOn(source.dispatcher)
        MappedFlow(podcastFlow, playableMedia, this, 22)
            .flatMapLatest { media ->
                (NewEpisodesSyncFlow(null, this, replaceExisting) as suspend (Any?) -> Flow<Any?>)(media)
            }
            .catch {

            }
            .launchIn(scope())
            .also { job -> syncJobs.put(podcastId, job)?.cancel() }
    }
}
