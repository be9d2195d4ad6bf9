/*
 * Runs the subscribed podcasts screen. At creation it starts a podcast stream and logs a page-open
 * event; search swaps that stream for a search-results stream; per-row actions unfollow or share a
 * show. initialState stores the IsMyLibrarySearchAvailable flag in state, and that stored value
 * picks the podcast source. Running collections are kept in Job fields so loadPodcasts and search
 * can cancel what runs before starting their own. Full results go to podcasts and search results
 * to searchPodcasts, and hasSearchQuery decides which list the row actions read.
 */
package app.downloads

import analytics2.AnalyticsEvent
import androidx.lifecycle.viewModelScope
import app.collector.CapabilityRetryPolicy
import app.common.BaseViewModel
import app.deeplink.ShareLinkHandler2
import search.SearchQuery
import app.featureflags.FeatureFlag
import app.featureflags.FeatureFlagsProvider
import app.flow.collect.PrinoLinUseCase
import app.follow2.FlowSupplier
import app.follow2.FollowToggleHandler
import app.follow2.SearchInSubscribedPodcastsParams
import app.home.model2.Podcast
import app.playlist2.PlaylistAnalytics
import app.playlist2.StateUpdater
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import app.deeplink.ShareMetadata
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import social.share.ShareType

public class SubscribedPodcastsViewModel(
    private val podcastsFlowProvider: FlowSupplier,
    private val podcastRepository: FollowToggleHandler,
    internal val searchRepository: SubscribedPodcastsSearch,
    val analyticsTracker: PlaylistAnalytics,
    val libraryRepository: PrinoLinUseCase,
    private val dynamicLinkHandler: ShareLinkHandler2,
    private val playbackController: CapabilityRetryPolicy,
    private val remoteConfig: FeatureFlagsProvider,
) : BaseViewModel<SubscribedPodcastsUIState>(false) {

    override val tag: String = "SubscribedPodcastsViewModel"

    /**
     * podcastsJob is replaced on each load and searchJob on each search, so these fields always
     * point at the latest collection of their kind.
     */
    private var podcastsJob: Job? = null
    internal var searchJob: Job? = null
    private var searchResultsJob: Job? = null

    init {
        loadPodcasts()
        analyticsTracker.analytics.tracker.track(AnalyticsEvent("shows_page_open"))
    }

    /**
     * isMyLibrarySearchAvailable is read from remoteConfig here and afterwards taken from state,
     * so loadPodcasts uses the value state holds. hasMorePodcasts starts true.
     */
    override fun initialState(): SubscribedPodcastsUIState = SubscribedPodcastsUIState(
        podcasts = null,
        searchPodcasts = null,
        action = null,
        searchAction = null,
        loadMoreAction = null,
        hasMorePodcasts = true,
        searchQuery = null,
        onSharePodcast = null,
        onErrorMessage = null,
        isMyLibrarySearchAvailable = remoteConfig.isEnabled(FeatureFlag.IsMyLibrarySearchAvailable)
    )

    fun loadPodcasts() {
        updateStateQuietly(StateUpdater(12))
        // Cancelling first keeps an earlier podcast or search stream from writing into state after
        // this load starts.
        cancelPodcastsJob()
        cancelSearchJob()
        searchResultsJob?.takeIf(Job::isActive)?.cancel()

        val flow: Flow<List<Podcast>> =
            if (getState().isMyLibrarySearchAvailable) {
                podcastRepository.observeConfig(isForceRefresh = true)
            } else {
                podcastsFlowProvider()
            }

        // A failure in the stream or in onPodcastLoaded sets the first commit's failure message (StateErrorHandler 0) and ends this
        // collection; nothing here restarts it.
        podcastsJob = flow.onEach(::onPodcastLoaded).catch { throwable ->
            StateErrorHandler(this@SubscribedPodcastsViewModel, null, 0).invoke(this, throwable, null)
        }.launchIn(viewModelScope)
    }

    /**
     * Full and search results live in separate fields, so each stream replaces only its own list.
     */
    private fun onPodcastLoaded(podcasts: List<Podcast>) {
        updateState(false) { copy(podcasts = podcasts) }
    }

    private fun onSearchPodcastLoaded(podcasts: List<Podcast>) {
        updateState(false) { copy(searchPodcasts = podcasts) }
    }

    fun cancelPodcastsJob() {
        // Only an active job is cancelled. With no job yet, the null short-circuits the call chain
        // and nothing happens.
        podcastsJob?.takeIf(Job::isActive)?.cancel()
    }

    fun cancelSearchJob() {
        searchJob?.takeIf { it.isActive }?.cancel()
    }

    public fun search(query: SearchQuery) {
        // Stops the full-list stream too, so podcasts keeps its last value until loadPodcasts runs
        // again.
        cancelPodcastsJob()
        cancelSearchJob()
        searchResultsJob?.takeIf(Job::isActive)?.cancel()

        // The query goes out on params before searchResults is collected, and each new search
        // replaces searchJob after cancelling the old one.
        searchRepository.params.tryEmit(
            SearchInSubscribedPodcastsParams(query, true)
        )

        searchJob = searchRepository.searchResults
            .onStart {
                updateStateInternal { Loaded }
            }.onEach(::onSearchPodcastLoaded).catch {
                updateStateInternal {
                    ErrorLoading(it)
                }
            }.launchIn(viewModelScope)
    }

    /** A row's unfollow: the row leaves the list and the follow is deleted (removePodcast, DispatchingLambda 9). */
    fun unSubscribe(id: String) {
        // removePodcast suspends, so it runs in a coroutine. The Flow it returns is collected only
        // so the repository call runs, and its values are ignored. The row has already left the
        // list when that call starts, so a failure sets the error message without putting the row
        // back.
        viewModelScope.launch {
            removePodcast(id).catch { throwable ->
                StateErrorHandler(this@SubscribedPodcastsViewModel, null, 0).invoke(this, throwable, null)
            }.collect()
        }
    }

    /** A row's share: the show's share link goes to the screen with it (ShareShowAction, onSharePodcast). */
    @Suppress("UNCHECKED_CAST")
    fun sharePodcast(id: String) {
        // Reads the list the screen currently shows. An unknown id or a null list returns without
        // sharing.
        val podcast = (if (getState().hasSearchQuery) getState().searchPodcasts else getState().podcasts)
            ?.firstOrNull { it.id == id } ?: return
        // Each destination the handler emits goes to ShareShowAction, cast to the suspend lambda
        // type that onEach takes. The empty catch drops failures, so no share event or error
        // message reaches the screen.
        dynamicLinkHandler.resolveDestination(ShareMetadata(podcast.id, podcast.name, podcast.image, podcast.description, ShareType.Podcast))
            .onEach(ShareShowAction(this, podcast, null) as suspend (Any?) -> Unit)
            .catch { }
            .launchIn(viewModelScope)
    }
}
