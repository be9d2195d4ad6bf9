package app.episode.flow

import androidx.compose.ui.graphics.Color
import app.common.BaseViewModel
import app.device.UserProfileRepository
import app.episodes.EpisodeStore
import app.home.mapper.toEpisodeModel
import app.home.model2.Episode
import app.home.model2.PodcastEpisode
import app.home.model2.PodcastWithEpisodes
import app.network.NetworkMonitor
import app.player2.PlayerStore
import app.player3.Active
import app.player3.PlaybackStatus
import app.player3.PlayerState
import app.podcast.api.PodcastApi
import app.podcast.api.PodcastRepository
import home.data.model.PodcastResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import androidx.lifecycle.viewModelScope
import podcast.params.SortOrder
import theme.AppColors
import theme.ColorPalette

/*
 * The podcast (show) page's view model parts: its state (PodcastDetailsUIState), the base class
 * with the hooks it overrides, its repository over the podcasts API (podcasts/{id} pages, in-show
 * search, follower avatars) and the flow steps PodcastViewModel wires in init and loadNextPage.
 */

/** The show page's state. */
typealias PodcastState = PodcastDetailsUIState

/** A filter of the show page's episode list. */
enum class FilterOption {
    ALL,
    UNPLAYED,
    PLAYED;

    fun accepts(episode: Episode): Boolean = when (this) {
        ALL -> true
        UNPLAYED -> !episode.completed
        PLAYED -> episode.completed
    }
}

/** What a details view model is built with besides its own use cases: the app's logging switch. */
class ViewModelDependencies(val loggingEnabled: Boolean = false)

/**
 * A details screen's view model: [BaseViewModel] with the hooks the screens override (logging,
 * state-change callback, the ui mapping of a state) and the episode-list actions of the page.
 */
abstract class ShowViewModel<S>(val dependencies: ViewModelDependencies) : BaseViewModel<S>(dependencies.loggingEnabled) {
    open fun isLoggable(): Boolean = loggingEnabled

    open fun logTag(): String = tag

    override fun isLoggingEnabled(): Boolean = isLoggable()

    override fun tag(): String = logTag()

    /** Called after every state update with the state before and after it. */
    open fun onStateChanged(oldState: S, newState: S) {}

    /** The state as the screen shows it. */
    open fun toUiState(state: S): S = state

    @Suppress("UNCHECKED_CAST")
    override fun mapStateValue(state: Any?): Any? = toUiState(state as S)

    @Suppress("UNCHECKED_CAST")
    override fun logStateUpdate(oldState: Any?, newState: Any?) {
        super.logStateUpdate(oldState, newState)
        onStateChanged(oldState as S, newState as S)
    }

    abstract fun selectFilter(filter: FilterOption)

    abstract fun findEpisode(id: String): Episode

    abstract fun markEpisode(id: String, value: Boolean)

    abstract fun selectSeason(index: Int)

    /** Collects [flow] for as long as the view model lives. */
    fun collectFlow(flow: Flow<*>): Job = flow.launchIn(viewModelScope)

    /** Applies [reducer] and returns the state it produced. */
    @Suppress("UNCHECKED_CAST")
    fun updateStateAndGet(reducer: (S) -> Any?): S = updateAndReturn(reducer) as S

    /** Applies a merged state reducer (one taking and giving the state as Any?). */
    @JvmName("setStateAny")
    fun setState(reducer: (Any?) -> Any?) = updateStateInternal(false) { reducer(it) }
}

// Fields of the show page's state under the names the view model reads them by.

/** The search results (or the filtered list) shown instead of the episodes. */
@Suppress("UNCHECKED_CAST")
val PodcastDetailsUIState.secondaryEpisodes: List<Episode>? get() = sortedEpisodes?.filterIsInstance<Episode>()

/** The loaded episodes of the show. */
val PodcastDetailsUIState.episodeList: List<Episode>? get() = episodes?.filterIsInstance<Episode>()

/** The episode-page load: Loading while a page is requested, else null. */
val PodcastDetailsUIState.loadState: Any? get() = discoverEvent

val PodcastDetailsUIState.hasMore: Boolean get() = hasMoreEpisodes

val PodcastDetailsUIState.sorting: SortOrder get() = sortOrder

/** The order as the podcasts API takes it ("asc" / "desc"). */
val SortOrder.key: String get() = name.lowercase()

/** The default background of a screen before its cover colours are known. */
val AppColors.defaultBackground: Color get() = Color(ColorPalette.PrimaryTeal.toULong())

// R8-merged names of Job and MutableSharedFlow members.

/** Job.isActive. */
fun Job.b(): Boolean = isActive

/** Job.cancel(cause). */
fun Job.f(cause: CancellationException?) = cancel(cause)

/** MutableSharedFlow.tryEmit. */
fun <T> MutableSharedFlow<T>.c(value: T): Boolean = tryEmit(value)

/** The player's store as the page reads its state. */
val PlayerStore.holder: PlayerStore get() = this

val PlayerStore.state: StateFlow<PlayerState> get() = getStatFlow()

/**
 * The show's pages from the podcasts API (podcasts/{id}?limit&cursor&order): each answer carries
 * the cursor of the next page, kept per show and order; a null cursor after a page means the end.
 */
class PodcastDetailsDataSource(val repository: PodcastRepository) {
    private val cursors = HashMap<String, String?>()

    val api: PodcastApi get() = repository.remoteDS.remoteService

    private fun keyOf(podcastId: String, sortKey: String) = "$podcastId/$sortKey"

    /** Whether this show has a further page in this order (true before the first one). */
    fun hasMore(podcastId: String, sortKey: String): Boolean {
        val key = keyOf(podcastId, sortKey)
        return !cursors.containsKey(key) || cursors[key] != null
    }

    /** Forgets the pages read so far, so the next request starts at the first page. */
    fun reset() = cursors.clear()

    suspend fun page(podcastId: String, sortKey: String): PodcastResponse {
        val key = keyOf(podcastId, sortKey)
        // The first page's cursor is empty, as the first commit's GetPodcastsPageContinuation sends it.
        val response = api.getPodcast(podcastId, PAGE_SIZE, cursors[key] ?: "", sortKey)
        cursors[key] = response.cursor
        return response
    }

    /** The episodes of this show matching [query]. */
    suspend fun search(podcastId: String, query: String): List<Episode> =
        api.searchPodcasts(podcastId, query, 0).episodes.map { it.toEpisodeModel(null) }

    companion object {
        /** Episodes requested per page: 30, as the first commit's GetPodcastsPageContinuation requests them. */
        const val PAGE_SIZE = 30
    }
}

/**
 * The show page's data: the show with the episodes loaded so far ([cache], published on
 * [updates]) and the order they were loaded in ([lastSortKey]).
 */
class PodcastDetailsRepository(val dataSource: PodcastDetailsDataSource) {
    /** Dropping the cached show (another show or order) also starts its pages over. */
    var cache: PodcastWithEpisodes? = null
        set(value) {
            if (value == null) dataSource.reset()
            field = value
        }
    var lastSortKey: String? = null
    val updates = MutableStateFlow<PodcastWithEpisodes?>(null)

    /** A show or order other than the cached one starts at its first page, so it has one. */
    fun hasMore(podcastId: String, sortKey: String): Boolean =
        cache?.podcast?.id != podcastId || lastSortKey != sortKey || dataSource.hasMore(podcastId, sortKey)

    /** The show's follower avatars (empty on failure). */
    suspend fun followerAvatars(podcastId: String): List<String> = dataSource.repository.getFollowerAvatars(podcastId)

    /** Keeps [page] as the show's state and publishes it. */
    fun store(page: PodcastWithEpisodes, sortKey: String) {
        cache = page
        lastSortKey = sortKey
        updates.value = page
    }
}

/** A use case of the show page over its repository, run on [dispatcher]. */
class PodcastUseCase(val repository: PodcastDetailsRepository, val dispatcher: CoroutineDispatcher)

/** Observes the show the page holds (its repository's updates), on [dispatcher]. */
class ObservePodcast(val repository: PodcastDetailsRepository, val dispatcher: CoroutineDispatcher)

/** Keeps a followed show with its episodes in the catalog's memory store. */
class SavePodcast(val store: EpisodeStore, val dispatcher: CoroutineDispatcher) {
    fun save(podcast: PodcastWithEpisodes) {
        store.savePodcast(podcast.podcast.id, podcast)
        podcast.episodes.forEach { store.saveEpisode(it.id, it) }
    }
}

/** Whether the device is online, as it changes. */
class ObserveChanges(private val monitor: NetworkMonitor) {
    operator fun invoke(): Flow<Boolean> = monitor.observeNetwork()
}

/**
 * Whether the user is signed in (not a guest), read when collected: the stored user's key (observeSignInState), as
 * AuthRepository's isSignedIn is true only within two minutes of the account's creation.
 */
class SessionProvider(private val userProfileRepository: UserProfileRepository) {
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(): Flow<Boolean> = userProfileRepository.authRepository.observeSignInState() as Flow<Boolean>
}

/** The show's cached state as it changes (its repository's updates). */
class PodcastSnapshot(
    private val repository: PodcastDetailsRepository,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.emitAll(repository.updates)
}

/** A page of the show's episodes, [sortKey] order, from the API. */
class EpisodesPageRequest(
    private val dataSource: PodcastDetailsDataSource,
    private val podcastId: String,
    private val sortKey: String,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.emit(dataSource.page(podcastId, sortKey))
}

/** Stores each loaded page as the show's state in [repository]. */
class PageCacheUpdate(
    private val repository: PodcastDetailsRepository,
    private val sortKey: String,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) = repository.store(value as PodcastWithEpisodes, sortKey)
}

/** Finds the episodes of this show in the catalog's store: a followed show saved with them. */
class SavePodcastRequest(
    private val savePodcast: SavePodcast,
    private val podcast: PodcastWithEpisodes,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        savePodcast.save(podcast)
        collector.emit(podcast)
    }
}

/** The follower avatars of the show (the page's followers row). */
class DownloadsQuery(
    private val useCase: PodcastUseCase,
    private val podcastId: String,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) =
        collector.emit(useCase.repository.followerAvatars(podcastId))
}

/**
 * The show page's value steps, by [kind]: 13 drops the empty (null) state, 11 turns a podcasts
 * API answer into the show with that page's episodes.
 */
class MappedFlow(private val upstream: Flow<Any?>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = when (kind) {
        11 -> upstream.map { toPage(it as PodcastResponse) }.collect(collector)
        else -> upstream.filterNotNull().collect(collector)
    }

    private fun toPage(response: PodcastResponse): PodcastWithEpisodes = PodcastWithEpisodes(
        androidx.appcompat.app.b_2.U(response),
        response.episodes.orEmpty().map { it.toEpisodeModel(null) },
    )
}

/**
 * The show page's filters, by [kind]: 21 passes the states of the show [arg] (its id) only,
 * 8 appends a page to the episodes already loaded for that show and order ([arg] the repository),
 * 23 passes search results only while the page (its view model [arg]) has a query.
 */
class FilteredFlow(private val kind: Int, private val upstream: Flow<Any?>, private val arg: Any?) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect { value ->
        when (kind) {
            21 -> if ((value as PodcastWithEpisodes).podcast.id == arg) collector.emit(value)
            8 -> {
                val page = value as PodcastWithEpisodes
                val repository = arg as PodcastDetailsRepository
                val cached = repository.cache
                collector.emit(
                    if (cached != null && cached.podcast.id == page.podcast.id) {
                        page.copy(episodes = cached.episodes + page.episodes.filter { e -> cached.episodes.none { it.id == e.id } })
                    } else {
                        page
                    }
                )
            }
            23 -> if ((arg as BaseViewModel<PodcastDetailsUIState>).currentState().query.isNotBlank()) collector.emit(value)
            else -> collector.emit(value)
        }
    }
}

/** Passes a value on only when it differs from the one before ([kind] names the step). */
class ChainedFlow(private val upstream: Flow<Any?>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.distinctUntilChanged().collect(collector)
}

/**
 * The player's state as the show page reads it ([kind] 16): the playing episode's id (null when
 * nothing plays) with whether it is playing (ready or buffering).
 */
class SelectorFlow(private val upstream: Flow<PlayerState>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.map { state ->
        if (state is Active) state.currentItem.id to (state.playbackState == PlaybackStatus.READY || state.playbackState == PlaybackStatus.BUFFERING) else null to false
    }.collect(collector)
}

/** Passes the player's values on without repeats ([kind] 5). */
class OperatorFlow(private val upstream: Flow<Any?>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.distinctUntilChanged().collect(collector)
}

/** The search queries as text: trimmed ([kind] 2). */
class QueryFlow(private val upstream: Flow<Any?>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        upstream.map { (it as app.search.model.SearchQuery).query.trim() }.collect(collector)
}

/** Marks or unmarks one episode of the page as played ([kind] 12). */
class EpisodeFlagReducer(private val kind: Int, private val id: String, private val value: Boolean) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        val s = state as PodcastDetailsUIState
        return s.copy(episodes = s.episodes?.map { e ->
            if (e is PodcastEpisode && e.id == id) e.copy(mediaContentData = e.mediaContentData.copy(completed = value)) else e
        })
    }
}

/** Shows the episodes that pass [filter] ([kind] 11). */
class FilterReducer(private val filter: FilterOption, private val kind: Int) : (PodcastDetailsUIState) -> Any? {
    override fun invoke(state: PodcastDetailsUIState): Any? =
        state.copy(categories = state.episodeList?.filter { filter.accepts(it) })
}

/** Shows the episodes of one season ([kind] 24); seasons count from 1, index 0 is the first. */
class IndexReducer(private val index: Int, private val kind: Int) : (PodcastDetailsUIState) -> Any? {
    override fun invoke(state: PodcastDetailsUIState): Any? =
        state.copy(categories = state.episodeList?.filter { it.seasonNumber == index + 1 })
}

/** Logs a failure of the show's flow ([kind] names it, [label] the step). */
class CatchHandler(
    private val kind: Int,
    private val label: Int,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        app.main.AppLogger.logger.errorWithThrowable("PodcastViewModel", "observePodcast ($kind/$label): ", error)
    }
}

/** The typed in-show search query ([kind] 19); 100 characters or more is too long to search. */
class QueryReducer(private val value: String, private val kind: Int) : (PodcastDetailsUIState) -> Any? {
    override fun invoke(state: PodcastDetailsUIState): Any? =
        state.copy(query = value, isQueryTooLong = value.length >= 100)
}
