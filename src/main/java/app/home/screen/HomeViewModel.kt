/*
 * Holds the home screen's HomeUiState and fills it from flows. Construction starts the search
 * hint, repository state, item loader, popup and capability subscriptions; each writes through
 * setState and sends failures to handleError. startObservingAll is the full reload: it cancels
 * earlier jobs, then loads either the tabbed home (getHomeWithTabs, tabs, first tab through
 * onTabSelected) or paged sections through observeRamadan, whose items observeSectionItems fills
 * in. The job fields let later reloads cancel earlier ones and let onLoadMore wait for homeJob.
 * findMedia and findItem search the current groupedHomeSections.
 */
package app.home.screen

import androidx.lifecycle.viewModelScope
import app.main.ActionDispatcher
import app.actions.ContentActions
import analytics2.AnalyticsEvent
import analytics2.AnalyticsEventName
import analytics2.AnalyticsEventType
import app.collector.CapabilityRetryPolicy
import app.home.screen.startObserving
import app.continuation.SearchInteractor
import app.continuations.NavigationParamsCollector
import app.episode.EpisodeDetailsDependencies
import app.episode.MediaAction as HomeMediaActions
import app.episode.MediaActionViewModel
import app.featureflags.FeatureFlag
import app.featureflags.FeatureFlagsProvider
import app.home.model2.Episode
import app.home.sections2.HomeSection
import app.home.model2.Playlist
import app.home.model2.SectionItem
import app.home.model2.SectionType
import app.home.model2.TimelineFeedSectionItem
import app.home.sections2.CategorizedHomeSectionsParams
import app.home.sections2.ContentRepositoryWorker
import app.home.sections2.MediaCacheTask
import app.home.sections2.SectionsRepositoryWorker
import app.home.sections2.SortedHomeSections
import app.playback.RepositoryFlowFactory
import app.session.SessionState
import app.home.screen.FetchSectionsAction
import app.timeline.CurrentDateFlowProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.transformLatest

/**
 * ViewModel responsible for managing the state and logic of the Home screen.
 */
@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
class HomeViewModel @Inject constructor(
    private val contentActions: ContentActions,
    private val navigationParams: NavigationParamsCollector,
    private val contentRepositoryWorker: ContentRepositoryWorker,
    private val sectionsRepositoryWorker: SectionsRepositoryWorker,
    searchInteractor: SearchInteractor,
    repositoryFlowFactory: RepositoryFlowFactory,
    private val mediaCacheTask: MediaCacheTask,
    private val dispatcher: CoroutineDispatcher,
    val playerController: PlayerController,
    private val currentDateFlowProvider: CurrentDateFlowProvider,
    private val repositoryFlowFactory2: RepositoryFlowFactory,
    dependencies: EpisodeDetailsDependencies,
    sessionState: SessionState,
    private val featureFlagsProvider: FeatureFlagsProvider,
    private val mediaCacheTask2: HomeSectionItemsLoader,
    val remoteFeatureFlags: FeatureFlagsProvider,
    private val dispatcher8: ActionDispatcher,
    capabilityRetryPolicy: CapabilityRetryPolicy,
    /** The home popup announcement (FlowProvider kind 3 over RemoteMapper) and its skip check (PopupViewTracker). */
    val userStore: app.actions.FlowProvider,
    val searchStore: AnnouncementShownCheck,
) : MediaActionViewModel<HomeUiState>(
    dependencies,
) {
    /**
     * Read after an isInitialized check (the cancel helpers, onLoadMore; only HomeSectionsCollector's failure message
     * reads selectTabJob without one), because reading an unassigned lateinit property throws UninitializedPropertyAccessException.
     */
    private lateinit var homeJob: Job
    /**
     * Assigned only by onLoadMore. While it is active, a further onLoadMore call returns without
     * fetching.
     */
    private lateinit var loadMoreJob: Job
    /**
     * Assigned only by onTabSelected. It is cancelled by a new tab selection, by each search hint
     * emission and by startObservingAll.
     */
    lateinit var selectTabJob: Job
    /**
     * Replaced on every startObservingAll run after the earlier job is cancelled, so one
     * current-date subscription is alive at a time.
     */
    private var currentDateJob: Job? = null
    /**
     * Follows the same replacement rule. It writes repositoryState, which the source subscription
     * in init also writes, so the latest emission of either wins.
     */
    private var repositoryStateJob: Job? = null

    /** The navigation requests of the home screen (section loaders send the item to open). */
    val preferences: NavigationParamsCollector get() = navigationParams


    init {
        startObserving {
            mediaCacheTask()
        }
        // Runs once here against the initial state, and again for each distinct capabilities value
        // that passes the EmptyState filter below.
        startObservingAll()
        // Each hint stores searchHint and cancels any running tab-section load. Because catch ends
        // the flow, the first error stops hint updates.
        searchInteractor.observe(true)
            .onEach { setState(false) { copy(searchHint = it) } }
            .onEach { cancelSelectTabJob() }
            .catch { handleError(it) }
            .launchIn(viewModelScope)
        // Null values are dropped, so repositoryState keeps its previous value until a non-null
        // one arrives.
        repositoryFlowFactory.source.observe()
            .filterNotNull()
            .onEach { setState(false) { copy(repositoryState = it) } }
            .catch { handleError(it) }
            .launchIn(viewModelScope)
        startObserving {
            mediaCacheTask2()
        }
        // The popup announcement, once the home opens
        startObserving { PopupViewTracker(this).track() }
        // Reload the home content whenever the resolved capabilities change
        val capabilityUpdates = capabilityRetryPolicy.capabilities.observe().distinctUntilChanged()
        // check runs once per distinct capabilities value. A success resets the policy; a failure
        // goes to scheduleRetry and ends this collection. flowOn moves only the stages above it to
        // the policy's dispatcher, so the filter and startObservingAll run in viewModelScope's
        // context.
        flow { capabilityUpdates.collect { emit(capabilityRetryPolicy.check(it)) } }
            .onEach { capabilityRetryPolicy.reset() }
            .catch { capabilityRetryPolicy.scheduleRetry(it) }
            .flowOn(capabilityRetryPolicy.dispatcher)
            .filter { state().fetchSectionsAction !is FetchSectionsAction.EmptyState }
            .onEach { startObservingAll() }
            .catch { handleError(it) }
            .launchIn(viewModelScope)
    }

    /**
     * hasTabs decides which home flow startObservingAll loads, and it makes onLoadMore return at
     * once. Both flags are read when initialState is called.
     */
    override fun initialState(): HomeUiState = EMPTY_STATE.copy(
        isRamadanEnabled = remoteFeatureFlags.isEnabled(FeatureFlag.RamadanFeatures),
        hasTabs = remoteFeatureFlags.isEnabled(FeatureFlag.IsNewHomeTabsEnabled)
    )

    override fun tag(): String = "HomeViewModel"

    /**
     * The media action reaches the screen by being stored as mediaAction in the state.
     */
    override fun sendEvent(event: HomeMediaActions) {
        setState(false) {
            copy(mediaAction = event)
        }
    }

    /**
     * Searches in three steps and the first match wins: a section item with this id that is an
     * Episode, then playlist episodes, then episodes behind timeline feed items. If findItem
     * returns a non-Episode item with the id, the as? cast gives null and the search goes on to
     * the playlists.
     */
    override fun findMedia(id: String): Episode {
        (findItem(id) { true } as? Episode)?.let { return it }

        // episodes inside playlists
        state().groupedHomeSections?.forEach { section ->
            section.items.filterIsInstance<Playlist>().forEach { playlist ->
                playlist.episodes.firstOrNull {
                    // Playlist entries may be null; a null entry gives null here, which never
                    // equals the non-null id.
                    it?.id == id
                }?.let { return it }
            }
        }
        // episodes attached to timeline feed items
        state().groupedHomeSections?.forEach { section ->
            val items = section.items.filterIsInstance<TimelineFeedSectionItem>()
            items.forEach { item ->
                val result = item.userHandle.getEpisode()
                if (result != null && result.id == id) {
                    return result
                }
            }
        }
        // Reached when nothing has the id, including when groupedHomeSections is null.
        throw IllegalStateException("can't find episode with id= $id")
    }

    override fun updateState(showId: String, isFollowed: Boolean) {
        updateStateInternal {
            SectionItemStateUpdate(
                isFollowed = isFollowed,
                sectionId = showId
            )
        }
    }

    /**
     * Only the index is stored; a tab's sections are loaded by onTabSelected.
     */
    override fun onIndexChanged(index: Int) {
        setState(false) {
            copy(selectedTabIndex = index)
        }
    }

    /**
     * Sections are scanned in list order, and those whose type the filter rejects are skipped.
     * Example: if the id is in sections 2 and 3 and both are accepted, section 2's item is
     * returned. The result is null if no accepted section has the id or there are no sections.
     */
    fun findItem(id: String, filter: (SectionType) -> Boolean): SectionItem? {
        return state().groupedHomeSections?.filter { filter(it.type) }?.firstNotNullOfOrNull { section ->
            section.items.find { it.id == id }
        }
    }

    // Loads every section's content concurrently and folds the results into the sorted sections
    fun observeSectionItems(sections: SortedHomeSections): Flow<SortedHomeSections> {
        // scan first emits the unloaded sections, then one updated copy per loaded item result, in
        // completion order, because flatMapMerge collects several section flows at once. Example:
        // two sections that each emit once give three emissions.
        return sections.sections.asFlow()
            .flatMapMerge { section -> mediaCacheTask2(section) }
            .scan(sections) { accumulated, section -> accumulated.replace(section) }
    }

    /**
     * Gives an empty flow when refresh is false and no more sections remain. Otherwise refresh
     * clears repository.cache so that fetchSections gets hasCache false. A fetch or cacheRemote
     * error goes to handleError and ends the flow with no sections.
     */
    fun observeRamadan(refresh: Boolean): Flow<SortedHomeSections> {
        val worker = contentRepositoryWorker
        val repository = worker.repository
        val sections: Flow<SortedHomeSections> = if (!repository.hasMoreSections() && !refresh) {
            emptyFlow()
        } else {
            if (refresh) {
                repository.cache = null
            }
            val hasCache = repository.cache != null
            flow { emit(repository.fetchSections(hasCache)) }
                .onStart { repository.onFetchStarted() }
                .map { repository.cacheRemote(it) }
                .catch { handleError(it) }
                .map { repository.toSections(it) }
                .onEach { repository.setHosts(it) }
                .map { worker.sort(it) }
                .flowOn(worker.dispatcher)
        }
        // A newer sorted list cancels the item loading of the older one.
        return sections.transformLatest { emitAll(observeSectionItems(it)) }
    }


    /**
     * forceRefresh clears cachedSections for every tab, not only requestFetchId, and hasCache is
     * then decided per tab id. catch covers only the fetch and cacheRemote. onCompletion calls
     * onFetchCompleted whether the flow completes, fails or is cancelled.
     */
    fun observeSections(requestFetchId: String, forceRefresh: Boolean): Flow<SortedHomeSections> {
        val param =
            CategorizedHomeSectionsParams(tabId = requestFetchId, shouldRefresh = forceRefresh)
        val worker = sectionsRepositoryWorker
        val repository = worker.repository
        val cache = repository.cachedSections
        if (forceRefresh) {
            cache.clear()
        }
        val hasCache = cache[requestFetchId] != null
        return flow { emit(repository.fetchSections(requestFetchId, hasCache)) }
            .onStart { repository.onFetchStarted() }
            .map { repository.cacheRemote(it) }
            .catch { handleError(it) }
            .map { repository.setProgramsCount(it, requestFetchId) }
            .onEach { repository.cache(it, requestFetchId) }
            .onCompletion { repository.onFetchCompleted(requestFetchId) }
            .map { worker.sort(it, param) }
            .flowOn(worker.dispatcher)
            .transformLatest { emitAll(observeSectionItems(it)) }
    }

    fun startObservingAll() {
        // Does nothing while either sections or fetchSectionsAction is EmptyState.
        if (state().sections !is FetchSectionsAction.EmptyState && state().fetchSectionsAction !is FetchSectionsAction.EmptyState) {
            // Cancelling first stops a slower earlier load from writing its results over the new
            // ones.
            cancelHomeJob()
            cancelLoadMoreJob()
            cancelSelectTabJob()

            currentDateJob?.cancel()
            currentDateJob = currentDateFlowProvider()
                .onEach { setState(false) { copy(currentDate = it) } }
                .catch { handleError(it) }
                .launchIn(viewModelScope)

            repositoryStateJob?.cancel()
            repositoryStateJob = repositoryFlowFactory2()
                .onEach { setState(false) { copy(repositoryState = it) } }
                .catch { handleError(it) }
                .launchIn(viewModelScope)

            // Cleared by each observeRamadan emission in the sectioned home, or by the tab job's
            // emissions in the tabbed home.
            setState(false) {
                copy(isLoading = true)
            }

            val homeFlow: Flow<Any> = if (state().hasTabs) {
                val repository = contentActions.repository
                flow { emit(repository.getHomeWithTabs()) }
                    .flowOn(contentActions.dispatcher as CoroutineDispatcher)
                    .onEach(::onHomWithTabsRefreshed)
                    .onEach {
                        // The home tabs (the first commit's MapRemoteSections); the first one is selected.
                        val tabs = app.home.sections.MapRemoteSections(sectionsRepositoryWorker.repository)()
                        // onTabSelected looks the id up in state().tabs, so the tabs are stored
                        // before the first one is selected.
                        setState(false) { copy(tabs = tabs) }
                        tabs.firstOrNull()?.let { onTabSelected(it.id) }
                    }
                    .onStart { cancelLoadMoreJob() }
            } else {
                // With refresh true, each full reload fetches with hasCache false.
                observeRamadan(true)
                    .onEach { setState(false) { copy(isLoading = false) } }
                    .onEach(::onHomeSectionsLoaded)
            }

            // The first error from the chosen flow reaches handleError and ends homeJob.
            // flowOn(dispatcher) applies to stages not already given a dispatcher.
            homeJob = homeFlow
                .catch { handleError(it) }
                .flowOn(dispatcher)
                .launchIn(viewModelScope)
        }
    }

    /**
     * The next page of home sections (the lost home screen's `onLoadMore` reference), shown after the ones loaded:
     * `loadMoreAction` is Loading (HomeStateReducer 10) while it runs; nothing is fetched once the pages are used up.
     */
    fun onLoadMore() {
        // The home with tabs cancels load-more as it starts (startObservingAll): its tabs hold their own sections. Past
        // the last page observeRamadan would load nothing.
        if (state().hasTabs || ::loadMoreJob.isInitialized && loadMoreJob.isActive || !contentRepositoryWorker.repository.hasMoreSections()) return
        @Suppress("UNCHECKED_CAST")
        setState(HomeStateReducer(10) as (HomeUiState) -> HomeUiState)
        // After the home's own load (homeJob), which may still be fetching the section items into the same caches.
        val homeLoad = if (::homeJob.isInitialized) homeJob else null
        // join returns at once if homeJob has finished or was cancelled, and cancelling
        // loadMoreJob also stops the wait. onCompletion comes before catch, so loadMoreAction is
        // reset after success, failure or cancellation.
        loadMoreJob = flow { homeLoad?.join(); emitAll(observeRamadan(false)) }
            .onEach(::onHomeSectionsLoaded)
            .onCompletion { setState(false) { copy(loadMoreAction = null) } }
            .catch { handleError(it) }
            .flowOn(dispatcher)
            .launchIn(viewModelScope)
    }

    /** A home tab picked (the lost home screen's `onTabSelected` reference): its sections load through HomeSectionsCollector as `selectTabJob`. */
    fun onTabSelected(tabId: String) {
        // If the id is unknown or there are no tabs yet, nothing changes, and any running tab load
        // keeps going.
        val tab = state().tabs?.firstOrNull { it.id == tabId } ?: return
        cancelSelectTabJob()
        setState(false) { copy(selectedTab = tab) }
        // Each emission clears isLoading. An error goes to handleError and ends this tab's job.
        selectTabJob = flow { emitAll(HomeSectionsCollector(this@HomeViewModel)(emptyList())) }
            .onEach { setState(false) { copy(isLoading = false) } }
            .catch { handleError(it) }
            .flowOn(dispatcher)
            .launchIn(viewModelScope)
    }

    private fun onHomWithTabsRefreshed(tabs: List<HomeSection>) {
        setState(false) {
            copy(groupedHomeSections = tabs)
        }
    }

    /**
     * Each call replaces the whole list. Fed by observeSectionItems, it runs once per scan
     * emission, so items appear as their sections load.
     */
    fun onHomeSectionsLoaded(sections: SortedHomeSections) {
        setState(false) {
            copy(groupedHomeSections = sections.sections)
        }
    }

    fun cancelHomeJob() {
        if (::homeJob.isInitialized && homeJob.isActive) {
            homeJob.cancel()
        }
    }

    fun cancelLoadMoreJob() {
        if (::loadMoreJob.isInitialized && loadMoreJob.isActive) {
            loadMoreJob.cancel()
        }
    }

    fun cancelSelectTabJob() {
        if (::selectTabJob.isInitialized && selectTabJob.isActive) {
            selectTabJob.cancel()
        }
    }

    /**
     * Sends a POPUP_INTERACTION event with the slug and the action's value through the player
     * controller's analytics tracker.
     */
    fun trackPopupInteraction(action: AnalyticsEventType, slug: String) {
        playerController.tracker.analytics.track(
            AnalyticsEvent(
                eventName = AnalyticsEventName.POPUP_INTERACTION.value,
                properties = mapOf(
                    "slug" to slug,
                    "interaction" to action.value
                )
            )
        )
    }

    companion object {
        /**
         * One shared default; initialState copies it rather than changing it.
         */
        private val EMPTY_STATE = HomeUiState()
    }
}
