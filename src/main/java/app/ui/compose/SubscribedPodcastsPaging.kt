package app.ui.compose

import app.downloads.SubscribedPodcastsSearch
import app.downloads.SubscribedPodcastsViewModel
import app.home.model2.Podcast
import app.playlist2.PlaylistAnalytics
import app.search.SearchRequest
import java.util.Collections
import java.util.WeakHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

/**
 * The further-page source of the search in the subscribed podcasts (ViewActionFunction case 9).
 * A request sent to [requests] waits there until [results] is read: [results] is then the flow
 * that runs that request against [search] and emits the one page it brings (the podcasts found
 * past the [shownCount] already shown), or null when no request is waiting.
 */
class SubscribedPodcastsEpisodeSource(
    private val search: SubscribedPodcastsSearch,
    private val stopSearchCollection: suspend () -> Unit,
    private val shownCount: () -> Int,
) {
    val requests = MutableSharedFlow<SearchRequest>(replay = 1)

    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    val results: Flow<List<Podcast>>?
        get() {
            val request = requests.replayCache.lastOrNull() ?: return null
            requests.resetReplayCache()
            return channelFlow {
                // The screen's own search collection would fetch the same page again; it is stopped
                // first, so only this collection answers the request.
                stopSearchCollection()
                val before = search.params.subscriptionCount.value
                val shown = shownCount()
                launch {
                    search.searchResults.take(1).collect { found ->
                        send(if (found.size >= shown) found.drop(shown) else found)
                    }
                }
                search.params.subscriptionCount.first { it > before }
                search.params.emit(request.params)
            }
        }
}

/** Per view model: its further-page source and the job collecting a further page. */
private class SubscribedPodcastsPaging(vm: SubscribedPodcastsViewModel) {
    val episodeSource = SubscribedPodcastsEpisodeSource(
        vm.searchRepository,
        { vm.searchJob?.let { job -> vm.searchJob = null; job.cancel(); job.join() } },
        { vm.currentState().searchPodcasts?.size ?: 0 },
    )
    var loadMoreJob: Job? = null
}

private val pagingByViewModel: MutableMap<SubscribedPodcastsViewModel, SubscribedPodcastsPaging> =
    Collections.synchronizedMap(WeakHashMap())

private val SubscribedPodcastsViewModel.paging: SubscribedPodcastsPaging
    get() = synchronized(pagingByViewModel) { pagingByViewModel.getOrPut(this) { SubscribedPodcastsPaging(this) } }

/** Where the further pages of a search come from. */
val SubscribedPodcastsViewModel.episodeSource: SubscribedPodcastsEpisodeSource
    get() = paging.episodeSource

/** The running collection of a further page; null when none runs. */
var SubscribedPodcastsViewModel.loadMoreJob: Job?
    get() = paging.loadMoreJob
    set(value) { paging.loadMoreJob = value }

/**
 * A further page of the subscribed podcasts without a query: the subscribed list is not paged
 * (loadPodcasts streams it whole), so the further page is empty, which ends the paging.
 */
fun PlaylistAnalytics.subscribedPodcasts(forceRefresh: Boolean): Flow<List<Podcast>> = flow {
    emit(emptyList())
}
