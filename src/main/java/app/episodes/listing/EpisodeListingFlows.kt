package app.episodes.listing

import app.events.UiEvent
import app.home.model2.PodcastEpisode
import app.main.AppLogger
import com.telberia.podcast.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import lordetia.FollowEpisodesFetcher
import java.io.IOException

/*
 * The steps of EpisodeListingViewModel.observeState: the followed podcasts' episodes from the home
 * repository, the page turned into a state change, and the state changes applied in order.
 */

/** A state change of the episode listing. */
typealias ListingReducer = (PlayableMediaListUIState) -> PlayableMediaListUIState

/** The followed podcasts' episodes (one request per collection); a failed request is a failed result. */
class FollowEpisodesFlow(private val fetcher: FollowEpisodesFetcher) : Flow<Result<List<PodcastEpisode>>> {
    override suspend fun collect(collector: FlowCollector<Result<List<PodcastEpisode>>>) {
        val result = try {
            Result.success(fetcher.fetch())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        collector.emit(result)
    }
}

/** Each episode once (the first of a repeated id is kept). */
class ListingMappedFlow(private val upstream: Flow<Result<List<PodcastEpisode>>>) : Flow<Result<List<PodcastEpisode>>> {
    override suspend fun collect(collector: FlowCollector<Result<List<PodcastEpisode>>>) =
        upstream.map { result -> result.map { page -> page.distinctBy { it.mediaContentData.id } } }.collect(collector)
}

/**
 * The state change a loaded page makes: its episodes appended after those already listed (ids
 * already listed are skipped), more pages while the page was full, the load over; a failure ends
 * the load with its message (network or unknown error).
 */
fun reduceActionsState(result: Result<List<PodcastEpisode>>): Flow<ListingReducer> = flowOf(
    result.fold(
        onSuccess = { page ->
            { state ->
                val known = state.episodes.map { it.mediaContentData.id }.toHashSet()
                state.copy(
                    episodes = state.episodes + page.filter { it.mediaContentData.id !in known },
                    hasMoreEpisodes = page.size >= PAGE_SIZE && page.any { it.mediaContentData.id !in known },
                    action = null,
                )
            }
        },
        onFailure = { error ->
            AppLogger.logger.errorWithThrowable("EpisodeListingViewModel", "observeState: ", error)
            val message = if (error is IOException) R.string.network_error else R.string.unknown_error
            { state -> state.copy(action = null, actionMessage = UiEvent(null, message)) }
        },
    )
)

/** The listing's page size (FollowEpisodesFetcher's limit). */
const val PAGE_SIZE = 20

/** The state changes, passed on as they come. */
class ListingMappedFlow2(private val upstream: Flow<ListingReducer>) : Flow<ListingReducer> {
    override suspend fun collect(collector: FlowCollector<ListingReducer>) = upstream.collect(collector)
}

/** Runs [transform] on each state change (it applies the change to the listing) before passing it on. */
class ListingTransformFlow(
    private val transform: suspend (ListingReducer) -> Unit,
    private val flow: Flow<ListingReducer>,
) : Flow<ListingReducer> {
    override suspend fun collect(collector: FlowCollector<ListingReducer>) =
        flow.onEach { transform(it) }.collect(collector)
}

/** [collector] with its unexpected failures handled by [onError]. */
class ListingCollector(
    private val collector: Flow<ListingReducer>,
    private val onError: suspend FlowCollector<ListingReducer>.(Throwable) -> Unit,
) : Flow<ListingReducer> {
    override suspend fun collect(collector: FlowCollector<ListingReducer>) =
        this.collector.catch(onError).collect(collector)
}

/** Logs an unexpected failure of the listing's flow. */
class ListingErrorHandler : suspend (FlowCollector<ListingReducer>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ListingReducer>, error: Throwable) {
        AppLogger.logger.errorWithThrowable("EpisodeListingViewModel", "observeState: ", error)
    }
}

/** Opens the details of the episode at [index] of the listing (nothing when out of range). */
class ListingIndexReducer(private val index: Int) : (PlayableMediaListUIState) -> Any? {
    override fun invoke(state: PlayableMediaListUIState): Any? {
        val episode = state.episodes.getOrNull(index) ?: return state
        return state.copy(redirectToDetails = UiEvent(null, episode))
    }
}

/** Marks the episode [id] as the listing's active one, playing or not ([kind] 17). */
class ListingPlayingUpdate(private val kind: Int, private val id: String, private val isLoading: Boolean) :
    (PlayableMediaListUIState) -> Any? {
    override fun invoke(state: PlayableMediaListUIState): Any? = state.copy(activeEpisodeId = id, isEpisodePlaying = isLoading)
}
