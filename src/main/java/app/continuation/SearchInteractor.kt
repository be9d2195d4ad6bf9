/*
 * Bundles several unrelated flow-producing use cases into one class. Each constructor records a
 * variant number and stores its three dependencies, untyped, in primary, secondary and tertiary.
 * Most methods cast those fields to the types their own shape needs, so calling a method on an
 * instance built for another shape fails with ClassCastException. Only refresh branches on
 * variant. The methods build a flow from a repository, move upstream work onto a dispatcher with
 * flowOn, and turn errors into a fallback value or silence.
 */
package app.continuation

import Pd.H0_2
import androidx.media3.session.l0_2
import app.account.AccountRepository
import app.notes.NotesUseCase as ActionHandler
import app.continuation.QueryFlow
import analytics2.AnalyticsEvent
import app.auth3.SignInUseCase
import app.config.AppConfig
import app.autoreload.EpisodeFlowProvider
import app.episodes.EpisodeSource
import feed.FeedRepository
import app.continuation.FeedTransformFlow
import app.home.bundle.PriraRaUseCase as HistoryUseCase
import app.notes.NotesFlowUseCase as NotesRepository
import app.continuation.SearchPaging as PaginationState
import app.player3.AudioLinkRepository
import app.player.LoadSingleEpisodeTrackParams
import app.player3.PlayerSettingsFlowProvider
import app.player3.TrackParams
import app.playlist2.PlaylistAnalytics
import app.continuation.TransformedFlow
import app.playlists.PlaylistRepository as PreferencesRepository
import app.fetch.RepositoryDispatch
import app.json.UserProfile
import app.continuation.SearchResultsRequest
import podcast.search.SearchStore
import app.label.SearchQuery
import app.settings.SettingsStore
import app.download.repo.DefaultDownloadRepo
import app.social.sync.TimelineRepository
import app.timeline.filter.TimelineFilter
import app.timeline.EventFetchFlows as TimelineLoader
import app.common.usecase.BaseUseCase as FlowUseCase
import app.continuation.ContentTransformFlow
import app.device.UserProfileRepository
import com.bumptech.glide.d_2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import app.home.bundle.MusicSetting
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class SearchInteractor : FlowUseCase, app.player3.EpisodeMapper {
    /**
     * Only refresh reads this: 1 selects the profile branch, 5 the timeline branch with tag 26,
     * and every other value the timeline branch with tag 27.
     */
    val variant: Int
    /**
     * Kept untyped so one field can hold a different dependency per shape; each reader casts it at
     * the point of use.
     */
    val primary: Any?
    val secondary: Any?
    val tertiary: Any?

    constructor(primary: Any?, secondary: Any?, tertiary: Any?, variant: Int) : super() {
        this.variant = variant
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Variant 1 shape: refresh and observe use the profile repository, and their reload path
     * re-fetches whenever the dispatch source emits.
     */
    constructor(
        repository: UserProfileRepository,
        dispatch: RepositoryDispatch,
        dispatcher: CoroutineDispatcher,
    ) : super() {
        variant = 1
        primary = repository
        secondary = dispatch
        tertiary = dispatcher
    }

    constructor(
        dispatch: RepositoryDispatch,
        repository: FeedRepository,
        dispatcher: CoroutineDispatcher,
    ) : super() {
        variant = 4
        primary = dispatch
        secondary = repository
        tertiary = dispatcher
    }

    constructor(
        repository: PreferencesRepository,
        dispatcher: CoroutineDispatcher,
        config: AppConfig,
    ) : super() {
        variant = 2
        primary = repository
        secondary = dispatcher
        tertiary = config
    }

    constructor(
        settingsStore: SettingsStore,
        secondSettingsStore: SettingsStore,
        dispatcher: CoroutineDispatcher,
    ) : super() {
        variant = 3
        primary = settingsStore
        secondary = secondSettingsStore
        tertiary = dispatcher
    }

    constructor(
        repository: TimelineRepository,
        loader: TimelineLoader,
        dispatcher: CoroutineDispatcher,
    ) : super() {
        variant = 5
        primary = repository
        secondary = loader
        tertiary = dispatcher
    }

    /**
     * Same parameter types as the variant 5 constructor; the Byte exists only to pick this
     * overload, and its value is never stored. The resulting instance differs only in refresh's
     * tag 27.
     */
    constructor(
        repository: TimelineRepository,
        loader: TimelineLoader,
        dispatcher: CoroutineDispatcher,
        marker: Byte,
    ) : super() {
        variant = 6
        primary = repository
        secondary = loader
        tertiary = dispatcher
    }

    constructor(
        repository: AccountRepository,
        signIn: SignInUseCase,
        dispatcher: CoroutineDispatcher,
    ) : super() {
        variant = 11
        primary = repository
        secondary = signIn
        tertiary = dispatcher
    }

    constructor(
        repository: DefaultDownloadRepo,
        session: l0_2,
        dispatcher: CoroutineDispatcher,
    ) : super() {
        variant = 10
        primary = repository
        secondary = session
        tertiary = dispatcher
    }

    constructor(
        provider: EpisodeFlowProvider,
        source: EpisodeSource,
        dispatcher: CoroutineDispatcher,
    ) : super() {
        variant = 9
        primary = provider
        secondary = source
        tertiary = dispatcher
    }

    constructor(
        repository: NotesRepository,
        actionHandler: ActionHandler,
        dispatcher: CoroutineDispatcher,
    ) : super() {
        variant = 12
        primary = repository
        secondary = actionHandler
        tertiary = dispatcher
    }

    /**
     * Variant 0 shape used by observeSearch: the SearchStore supplies results and paging, and the
     * analytics object receives one event per emission.
     */
    constructor(
        repository: SearchStore,
        analytics: PlaylistAnalytics,
        dispatcher: CoroutineDispatcher,
    ) : super() {
        variant = 0
        primary = repository
        secondary = analytics
        tertiary = dispatcher
    }

    constructor(
        repository: app.dalbevik.follow.PrinoLinRepository,
        byIdUseCase: app.actions.ByIdUseCase,
        dispatcher: CoroutineDispatcher,
    ) : super() {
        variant = 7
        primary = repository
        secondary = byIdUseCase
        tertiary = dispatcher
    }

    /**
     * runCatching turns any thrown exception into Result.failure, so the refresh flows emit a
     * failed Result instead of terminating.
     */
    suspend fun fetchCatching(): Result<UserProfile> =
        runCatching { (primary as UserProfileRepository).fetchProfile() }

    fun observeSearch(searchQuery: SearchQuery): Flow<AggregatedSearchResults> {
        val repository = primary as SearchStore
        val lastQuery = repository.lastQuery
        // A different query drops all paging progress and cached results.
        if (searchQuery.query != lastQuery) {
            // When the query equals lastQuery, these paging states and cached results are kept,
            // and the request continues from them.
            repository.episodesPaging = PaginationState()
            repository.podcastsPaging = PaginationState()
            repository.usersPaging = PaginationState()
            repository.audioBooksPaging = PaginationState()
            // All five kinds are cleared, including users, audiobooks and articles, even though
            // only four paging states are reset above.
            repository.results = AggregatedSearchResults(
                emptyList(),
                emptyList(),
                emptyList(),
                emptyList(),
                emptyList(),
            )
        }
        val queryFlow = QueryFlow(searchQuery.options, 13)
        val results = H0_2.w(SearchResultsRequest(repository, searchQuery, null), queryFlow)
        // The empty catch ends the flow normally on any upstream error, with nothing emitted for
        // it. This flowOn moves everything above it onto the store's dispatcher.
        val guarded = results
            .catch { }
            .flowOn(repository.dispatcher)
        // onEach runs on the tertiary dispatcher and fires on every emission, not just the first.
        // take(5) keeps up to five titles: with 3 episodes and 8 podcasts, the event carries 3
        // episode titles and 5 show titles.
        return guarded
            .onEach { aggregated ->
                val analytics = secondary as PlaylistAnalytics
                val query = searchQuery.query
                val episodeTitles = aggregated.episodes.take(5).map { it.episode.title }
                val podcastTitles = aggregated.podcasts.take(5).map { it.title }
                analytics.analytics.tracker.track(
                    AnalyticsEvent(
                        eventName = "search",
                        properties = mapOf(
                            "search_query" to query,
                            "5_initial_results_of_episodes" to episodeTitles,
                            "5_initial_results_of_shows" to podcastTitles,
                        ),
                    ),
                )
            }
            .flowOn(tertiary as CoroutineDispatcher)
    }

    fun observeContent(params: LoadSingleEpisodeTrackParams): Flow<*> {
        val autoPlay = params.fallbackToDefaultTrack
        val episode = params.playableMedia
        // The track request always passes true as its second argument, and fallbackToDefaultTrack
        // as its third.
        val trackParams = TrackParams(episode, true, autoPlay)
        val flow = (secondary as AudioLinkRepository).load(trackParams)
        // This interactor and the params are handed to ContentTransformFlow, which runs on the
        // tertiary dispatcher.
        return ContentTransformFlow(flow, this, params, 9).flowOn(tertiary as CoroutineDispatcher)
    }

    /**
     * AudioLinkRepository's mapper role (the variant 8 constructor: a PlayerSettingsFlowProvider
     * first): whether the episode plays its music-removed track, following the player settings.
     */
    override fun observeContent(id: String): Flow<Boolean> {
        // AppComponent's shape holds the player settings provider, DependencyContainer's the
        // music-setting preference source; anything else never asks for the alternate track.
        val source = primary
        // The branch is picked by the runtime type of primary rather than by variant, so no cast
        // can fail here.
        val flow: Flow<Boolean> = when (source) {
            is PlayerSettingsFlowProvider -> source.invoke().map { it.musicSetting == MusicSetting.Enabled }
            is app.player3.PreferenceFlowSource<*> -> source.invoke().map { it == MusicSetting.Enabled }
            else -> kotlinx.coroutines.flow.flowOf(false)
        }
        // An upstream error becomes one final false and normal completion. For example, Enabled
        // followed by a failure yields true, then false.
        return flow.catch { emit(false) }
    }

    fun observeQuery(params: String): Flow<*> {
        // Needs secondary to be the history use case and primary a PlayerSettingsFlowProvider;
        // each source runs on its own dispatcher.
        val store = (secondary as HistoryUseCase).store
        val hasItemFlow = store.database.dao.hasItemOnce(params)
            .catch { emit(false) }
            .flowOn(store.dispatcher)
        val settings = primary as PlayerSettingsFlowProvider
        val observed = settings.source.observe()
        val settingsFlow = FeedTransformFlow(observed, 12).flowOn(settings.dispatcher)
        // combine emits nothing until both flows have produced a value. After that, each new value
        // from either side is paired with the latest value of the other.
        return combine(settingsFlow, hasItemFlow) { value, hasItem -> value to hasItem }
    }

    fun refresh(hasLoadMore: Boolean): Flow<*> {
        // Variant 1 builds the profile flow; 5 and every other value build the timeline flow,
        // which requires primary to be a TimelineRepository.
        when (variant) {
            1 -> {
                val dispatcher = tertiary as CoroutineDispatcher
                val flow: Flow<*>
                // With hasLoadMore, each value reaching transformLatest starts a new fetch and
                // cancels one still running for the previous value.
                if (hasLoadMore) {
                    val dispatch = secondary as RepositoryDispatch
                    val latest = d_2.U(dispatch.source.observe().flowOn(dispatch.dispatcher))
                        .transformLatest { emit(fetchCatching()) }
                    flow = latest
                        .onStart { emit(fetchCatching()) }
                        .flowOn(dispatcher)
                } else {
                    // Without hasLoadMore, the repository's stored profile is observed and no
                    // fetch happens.
                    flow = (primary as UserProfileRepository).observeProfile().flowOn(dispatcher)
                }
                return flow
            }
            5 -> {
                val state = (primary as TimelineRepository).state
                val filter = TimelineFilter.ALL
                val flow: Flow<*>
                // Nothing more to load for the active filter unless a reload is forced.
                if ((if (state.filter == filter) !state.hasMoreAll else !state.hasMoreFiltered) && !hasLoadMore) {
                    flow = emptyFlow<Any?>()
                } else {
                    val loader = secondary as TimelineLoader
                    val source = loader.source.load(hasLoadMore)
                    // Consecutive flowOn calls fuse, and the inner one wins, so the source and the
                    // transform run on the loader's dispatcher.
                    flow = TransformedFlow(source, 26)
                        .flowOn(loader.dispatcher)
                        .flowOn(tertiary as CoroutineDispatcher)
                }
                return flow
            }
            else -> {
                val state = (primary as TimelineRepository).state
                val filter = TimelineFilter.ALL
                val flow: Flow<*>
                if ((if (state.filter == filter) !state.hasMoreAll else !state.hasMoreFiltered) && !hasLoadMore) {
                    flow = emptyFlow<Any?>()
                } else {
                    val loader = secondary as TimelineLoader
                    val source = loader.source.load(hasLoadMore)
                    flow = TransformedFlow(source, 27)
                        .flowOn(loader.dispatcher)
                        .flowOn(tertiary as CoroutineDispatcher)
                }
                return flow
            }
        }
    }

    /** The first dependency (the download repository of the variant 10 shape). */
    val source: Any? get() = primary

    /** The second dependency (the episode source of the variant 9 shape). */
    val target: Any? get() = secondary

    /** The music-removal use case of the variant 8 shape (its second dependency). */
    val priraRaUseCase: Any? get() = secondary

    /**
     * Variant 9: the episodes of the queue held by its EpisodeFlowProvider, on the dispatcher; refresh
     * does not change what is observed.
     */
    @Suppress("UNUSED_PARAMETER")
    fun observeEpisodes(refresh: Boolean): Flow<List<*>> =
        (primary as EpisodeFlowProvider).repository.observeQueue().flowOn(tertiary as CoroutineDispatcher)

    /** The profile (variant 1) or timeline (variants 5 and 6) flow; see [refresh]. */
    fun observe(hasLoadMore: Boolean): Flow<*> = refresh(hasLoadMore)

    companion object {
        /**
         * fetchCatching as a static call with an explicit continuation, the way its Java continuation
         * (app.fetch.SuspendCallContinuation) resumes it; returns COROUTINE_SUSPENDED or the Result.
         */
        @JvmStatic
        fun fetchCatching(source: SearchInteractor, continuation: kotlin.coroutines.Continuation<*>): Any? {
            // The lambda takes source as its receiver, so fetchCatching runs on that instance.
            // Starting uninterceptedly runs it at once on the calling thread, with no dispatcher
            // hop before its first suspension.
            val call: suspend SearchInteractor.() -> Result<UserProfile> = { fetchCatching() }
            // Unchecked: the caller's continuation must accept a Result of UserProfile, or the
            // failure shows up when it is resumed.
            @Suppress("UNCHECKED_CAST")
            return call.startCoroutineUninterceptedOrReturn(
                source,
                continuation as kotlin.coroutines.Continuation<Result<UserProfile>>,
            )
        }
    }
}
