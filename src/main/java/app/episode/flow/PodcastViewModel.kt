/*
 * Keeps the state of one podcast page, identified by the required "id" argument in the
 * SavedStateHandle. Construction attaches chains over the podcast, player state, search queries,
 * downloads and the observeChanges flow, each paired with a collector and a handler, and then
 * starts the first episode page load. Paging, search and session-gated actions start further
 * chains on demand. onStateChanged saves the podcast when it becomes subscribed and sends the show
 * page open event.
 */
package app.episode.flow

import Md.x0_2
import Pd.G0_2
import Pd.H0_2
import Pd.f0_2
import Pd.h0_2
import analytics.ShowPageAnalytics
import androidx.compose.ui.graphics.toArgb
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.common.BaseViewModel
import app.episode.flow.FilterOption
import app.episode.flow.ViewModelDependencies
import app.episode.flow.FilteredFlow
import app.episode.flow.QueryReducer
import app.navigation.DynamicLinkResolver as DynamicLinkHandler
import analytics2.AnalyticsEvent
import analytics2.EventSource as EventOrigin
import app.episode.flow.ChainedFlow
import player.EpisodeActions
import app.episode.flow.CatchHandler
import app.episode.flow.SearchErrorHandler
import app.episode.flow.SearchTransform
import logging.Loggers
import app.episode.flow.MappedFlow
import app.home.model2.Episode
import app.home.model2.Episode as EpisodeItem
import app.home.model2.PodcastWithEpisodes
import app.episode.flow.OperatorFlow
import playback.PlayerController
import app.player2.PlayerStore
import app.episode.flow.EpisodeFlagReducer
import app.episode.flow.FilterReducer
import app.episode.flow.SelectorFlow
import app.episode.flow.EpisodesPageRequest
import app.episode.flow.PageCacheUpdate
import app.episode.flow.PodcastSnapshot
import app.rssfeed.StateReducer as MappingFunction
import app.download.repo.DownloadManagerSource as DownloadManager
import app.episode.flow.SessionProvider
import app.settings.SettingsStore
import app.share.ShareHandler as ShareHelper
import podcast.params.SortOrder
import app.episode.flow.ObserveChanges
import app.search.model.Loading
import app.search.model.SearchQuery as QueryEvent
import theme.AppColors
import app.analytics.AnalyticsTracker as EventTracker
import app.analytics.AnalyticsTracker as EventsTracker
import app.episode.flow.QueryFlow
import app.episode.flow.IndexReducer
import app.episode.flow.DownloadsQuery
import app.episode.flow.ObservePodcast
import app.episode.flow.PodcastUseCase
import app.episode.flow.SavePodcast
import app.episode.flow.SavePodcastRequest

/**
 * Several dependencies share a type (four PodcastUseCase, two SettingsStore, two EventsTracker),
 * so callers must keep the argument order, because swapping two of them still compiles.
 */
class PodcastViewModel(
    playerStore: PlayerStore,
    val playerController: PlayerController,
    val getPodcastDetails: PodcastUseCase,
    val episodeActions: EpisodeActions,
    val episodesUseCase: PodcastUseCase,
    val refreshPodcast: ObservePodcast,
    val followUseCase: PodcastUseCase,
    val savedStateHandle: SavedStateHandle,
    val savePodcast: SavePodcast,
    val eventsTracker: EventsTracker,
    val screenTracker: EventsTracker,
    val showPageAnalytics: ShowPageAnalytics,
    val settingsStore: SettingsStore,
    val preferencesStore: SettingsStore,
    observePodcast: ObservePodcast,
    val progressUseCase: PodcastUseCase,
    val dynamicLinkHandler: DynamicLinkHandler,
    downloadsUseCase: PodcastUseCase,
    val downloadManager: DownloadManager,
    observeChanges: ObserveChanges,
    val shareHelper: ShareHelper,
    val sessionProvider: SessionProvider,
    val ioDispatcher: Td.e_2,
    dependencies: ViewModelDependencies,
) : ShowViewModel<PodcastState>(dependencies) {
    /**
     * Result of the most recent loadNextPage chain; loadNextPage consults it before starting
     * another load and then replaces it with the new chain's result.
     */
    var pagingJob: x0_2? = null
    val loggable: Boolean = true

    /** The show page's analytics (the details dialogs track through it). */
    val analytics: ShowPageAnalytics get() = showPageAnalytics
    override val tag: String = "PodcastViewModel"
    /**
     * search passes each query to this as a QueryEvent, and init builds the search chain from it.
     */
    val searchQueries: G0_2<Any?> = H0_2.b(1, 5, null)

    init {
        // The podcast, player and downloads chains each capture the id read from the state at this
        // point, so a later change of the id in state does not re-key them.
        val podcastId = currentState().id
        val podcastRepository = observePodcast.repository
        val podcastFlow =
            H0_2.x(
                ChainedFlow(
                    FilteredFlow(21, MappedFlow(Pd.k_2(PodcastSnapshot(podcastRepository, null)), 13), podcastId),
                    9,
                ),
                observePodcast.dispatcher,
            )
        H0_2.z(
            Pd.J_2(f0_2(podcastFlow, PodcastChangesCollector(this, null), 1), CatchHandler(3, 3, null)),
            viewModelScope,
        )
        // The first page request starts here, after the podcast chain is attached and before the
        // other chains.
        loadNextPage()

        val currentId = currentState().id
        val playerState = playerStore.holder.state
        val playerFlow =
            ChainedFlow(h0_2(14, ChainedFlow(OperatorFlow(SelectorFlow(playerState, 16), 5), 24), currentId), 25)
        // Unlike the other chains, this one goes through collectFlow rather than being handed to
        // viewModelScope directly.
        collectFlow(Pd.J_2(f0_2(playerFlow, PlayerStateCollector(this, null), 1), ErrorHandler(this, null, 4)))

        val queries = H0_2.m(searchQueries, MappingFunction(23))
        val results = H0_2.B(H0_2.o(QueryFlow(queries, 2)), SearchTransform(null, this, 11))
        val searchFlow =
            Pd.J_2(
                f0_2(FilteredFlow(23, results, this), SearchResultsCollector(this, null), 1),
                SearchErrorHandler(this, null, 3),
            )
        H0_2.z(Pd.J_2(searchFlow, ErrorHandler(this, null, 6)), viewModelScope)

        val downloadsId = currentState().id
        val downloadsFlow =
            H0_2.x(Pd.k_2(DownloadsQuery(downloadsUseCase, downloadsId, null)), downloadsUseCase.dispatcher)
        H0_2.z(
            Pd.J_2(f0_2(downloadsFlow, DownloadsCollector(this, null), 1), ErrorHandler(this, null, 3)),
            viewModelScope,
        )

        // observeChanges is invoked only once, so one flow instance serves the whole view model.
        val changes = observeChanges.invoke()
        H0_2.z(
            Pd.J_2(f0_2(changes, ConnectivityCollector(this, null), 1), ErrorHandler(this, null, 5)),
            viewModelScope,
        )
    }

    override fun selectFilter(filter: FilterOption) {
        updateState(false, FilterReducer(filter, 11))
    }

    /**
     * Delegates to requireEpisode, so an unknown id throws instead of returning null.
     */
    override fun findEpisode(id: String): EpisodeItem = requireEpisode(id)

    override fun markEpisode(id: String, value: Boolean) {
        setState(EpisodeFlagReducer(12, id, value))
    }

    override fun selectSeason(index: Int) {
        updateState(false, IndexReducer(index, 24))
    }

    /**
     * Searches episodeList first and then secondaryEpisodes, so an id present in both resolves to
     * the primary entry. A null episodeList throws even when secondaryEpisodes holds the id.
     * Example: with episodeList [a] and secondaryEpisodes [b], id b returns b, while id c throws
     * "episode with id c not available in [a] or [b]"; a null secondary list prints as null.
     */
    fun requireEpisode(episodeId: String): Episode {
        val episodes =
            currentState().episodeList ?: throw IllegalStateException("illegal state episodes can't be null")
        episodes.firstOrNull { it.id == episodeId }?.let { return it }
        currentState().secondaryEpisodes?.firstOrNull { it.id == episodeId }?.let { return it }
        val episodeIds = episodes.map { it.id }
        val secondaryIds = currentState().secondaryEpisodes?.map { it.id }
        throw IllegalStateException("episode with id $episodeId not available in $episodeIds or $secondaryIds")
    }

    /**
     * Builds a fresh state on every call from the saved "id", with descending sort and both colors
     * set to the default background. A missing key and a null value fail with different
     * IllegalArgumentException messages. CoverPaletteLoader calls this to compare against the
     * defaults.
     */
    override fun initialState(): PodcastState {
        val handle = savedStateHandle
        if (!handle.contains("id")) {
            throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
        }
        val id =
            handle.get<String>("id")
                ?: throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value")
        val sortOrder = SortOrder.DESC
        val defaultColor = AppColors.defaultBackground
        val primaryColor = defaultColor.toArgb()
        val secondaryColor = defaultColor.toArgb()
        return PodcastState(
            id, false, null, false, false, null, null, null, null, true, null, null, null, null, sortOrder, null, null,
            primaryColor, secondaryColor, "", null, null, true, null, od.t_2.a, null, false, false, true, null,
        )
    }

    /**
     * Does nothing while the state is Loading or when hasMore is false, so repeated calls during a
     * load are ignored. Otherwise it sets the loading state, builds the page chain from the
     * repository and stores the new chain in pagingJob.
     */
    fun loadNextPage() {
        if (currentState().loadState != Loading && currentState().hasMore) {
            pagingJob?.takeIf { it.b() }?.f(null)
            setState(MappingFunction(28))
            val podcastId = currentState().id
            val sortKey = currentState().sorting.key
            val useCase = getPodcastDetails
            val logger = Loggers.get()
            val repository = useCase.repository
            val message = "invoke() called with: hasMore = " + repository.hasMore(podcastId, sortKey)
            logger.d("GetPodcastDetails", message)
            val pages: Pd.h_2<Any?>
            // When the repository reports nothing more for this id and sort key, the fixed value
            // Pd.g_2.a takes the place of the page request chain.
            if (!repository.hasMore(podcastId, sortKey)) {
                pages = Pd.g_2.a
            } else {
                // A cached page only stays valid for the same podcast and sort order.
                if (sortKey == repository.lastSortKey) {
                    // Example: with the same sort key, a cache holding podcast p1 while podcastId
                    // is p2 is cleared. If the ids match, the cache is kept.
                    val cachedId = repository.cache?.podcast?.id
                    if (podcastId != cachedId) {
                        repository.cache = null
                    }
                } else {
                    repository.cache = null
                }
                val dataSource = repository.dataSource
                val request =
                    FilteredFlow(
                        8,
                        MappedFlow(Pd.k_2(EpisodesPageRequest(dataSource, podcastId, sortKey, null)), 11),
                        repository,
                    )
                pages = H0_2.x(f0_2(request, PageCacheUpdate(repository, sortKey, null), 1), useCase.dispatcher)
            }
            // The pages are wrapped with PageLoadStart, PageCollector, PageCompletion and
            // ErrorHandler, all bound to this view model, with ioDispatcher passed to H0_2.x.
            val loading = H0_2.x(H0_2.w(PageLoadStart(this, null), pages), ioDispatcher)
            val collected = f0_2(loading, PageCollector(this, null), 1)
            val completed = Pd.F_2(collected, PageCompletion(this, null))
            pagingJob = H0_2.z(Pd.J_2(completed, ErrorHandler(this, null, 2)), viewModelScope)
        }
    }

    /**
     * Each call takes a new flow from sessionProvider and builds its own chain with
     * SessionCollector, which holds the action. When the action runs depends on SessionCollector.
     */
    fun runWithSession(action: () -> Unit) {
        val sessionFlow = sessionProvider.invoke()
        H0_2.z(f0_2(sessionFlow, SessionCollector(action, this, null), 1), viewModelScope)
    }

    /**
     * Stores the query through QueryReducer and emits the query read back from the updated state,
     * so the search chain sees what the reducer stored rather than the raw argument.
     */
    fun search(query: String) {
        val newQuery = updateStateAndGet(QueryReducer(query, 19)).query
        searchQueries.c(QueryEvent(newQuery, false))
    }

    override fun isLoggable(): Boolean = loggable

    override fun logTag(): String = tag

    /**
     * Calls the base implementation first. The podcast is saved only when both states have a
     * podcast and isSubscribed flips from false to true. For example, old false and new true
     * saves, while a null old podcast does not. The saved data comes from currentState, not
     * newState, and nothing is saved while episodeList is null.
     */
    override fun onStateChanged(oldState: PodcastState, newState: PodcastState) {
        super.onStateChanged(oldState, newState)
        val podcast = newState.podcast
        if (podcast != null && podcast.isSubscribed) {
            val oldPodcast = oldState.podcast
            if (oldPodcast != null && !oldPodcast.isSubscribed) {
                val currentPodcast = currentState().podcast
                if (currentPodcast != null) {
                    val episodes = currentState().episodeList
                    if (episodes != null) {
                        val podcastWithEpisodes = PodcastWithEpisodes(currentPodcast, episodes)
                        val saveFlow =
                            H0_2.x(
                                Pd.k_2(SavePodcastRequest(savePodcast, podcastWithEpisodes, null)),
                                savePodcast.dispatcher,
                            )
                        H0_2.z(
                            Pd.J_2(f0_2(saveFlow, SavePodcastCollector(this, null), 1), ErrorHandler(this, null, 10)),
                            viewModelScope,
                        )
                    }
                }
            }
        }
        // The name check uses newState, but the name sent comes from currentState, and both must
        // be non-null for the event.
        if (podcast?.name != null) {
            val showName = currentState().podcast?.name
            if (showName != null) {
                val analytics = showPageAnalytics
                // The show page open event is sent only once per view model.
                if (!analytics.logged) {
                    val params = mutableMapOf("show_name" to showName)
                    val event = AnalyticsEvent("a_show_page_open", params, EventOrigin.PREVIOUS)
                    (analytics.component.tracker as EventTracker).track(event)
                    analytics.logged = true
                }
            }
        }
    }

    /**
     * The UI state is the view model state itself, with no mapping.
     */
    override fun toUiState(state: PodcastState): PodcastState = state
}
