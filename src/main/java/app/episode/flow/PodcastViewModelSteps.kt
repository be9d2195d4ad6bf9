package app.episode.flow

import app.events.UiEvent
import app.home.model2.PodcastWithEpisodes
import app.main.AppLogger
import app.search.model.Loading
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/*
 * The steps PodcastViewModel's flows run (lowered lambdas of the view model: the view model and
 * the unused continuation slot first, then the step's kind where it has several).
 */

/** Takes the show (with its episodes) the repository holds into the page. */
class PodcastChangesCollector(private val vm: PodcastViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        val show = value as PodcastWithEpisodes
        // a followed show's bell reads its flag from the followed shows' notification settings (users/notifications)
        val notify = show.podcast.isSubscribed && runCatching { app.podcast.api.PodcastDataLoad(vm.followUseCase.repository.dataSource.repository)() }
            .getOrNull().orEmpty().any { it.podcastId == show.podcast.id && it.isNotificationsEnabled }
        vm.updateStateInternal(false) {
            it.copy(podcast = show.podcast.copy(isNotificationEnabled = notify), episodes = show.episodes, isSubscribed = show.podcast.isSubscribed)
        }
    }
}

/** Marks the playing episode of the page (none when the player plays another show's episode). */
class PlayerStateCollector(private val vm: PodcastViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        val (playingId, playing) = value as Pair<*, *>
        vm.updateStateInternal(false) { state ->
            val ours = state.episodeList?.any { it.id == playingId } == true
            state.copy(activeEpisodeId = if (ours) playingId as String? else null, isEpisodePlaying = ours && playing == true)
        }
    }
}

/**
 * A failure of one of the page's flows ([kind]: 2 the episode pages, 3 the followers, 4 the player,
 * 5 the connection, 6 the search, 10 saving the show): logged; a failed page also ends the load
 * and tells the user.
 */
class ErrorHandler(
    private val vm: PodcastViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        val step = when (kind) {
            2 -> "loadNextPage: "
            3 -> "getPodcastFollowers: "
            4 -> "observePlayer: "
            5 -> "observeConnection: "
            6 -> "observeSearchAction: "
            10 -> "savePodcast: "
            else -> "podcast: "
        }
        AppLogger.logger.errorWithThrowable(vm.logTag(), step, error)
        if (kind == 2 && error !is CancellationException) {
            val message = vm.commonFailureMessage(error)
            vm.updateStateInternal(false) { it.copy(discoverEvent = null, actionMessage = UiEvent(null, message), errorState = UiEvent(null, message)) }
        }
    }
}

/** The episodes of this show matching the typed query (an empty list for a blank one). */
class SearchTransform(
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val vm: PodcastViewModel,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Any? {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?): Any? {
        val query = value as String
        val results = if (query.isBlank()) emptyList() else
            vm.episodesUseCase.repository.dataSource.search(vm.currentState().id, query)
        collector.emit(results)
        return Unit
    }
}

/** Shows the search results in place of the episodes. */
class SearchResultsCollector(private val vm: PodcastViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        val results = value as List<*>
        vm.updateStateInternal(false) { it.copy(sortedEpisodes = results) }
    }
}

/** A failed search: logged and told to the user; the search flow goes on with the next query. */
class SearchErrorHandler(
    private val vm: PodcastViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        AppLogger.logger.errorWithThrowable(vm.logTag(), "searchEpisodes: ", error)
        val message = vm.commonFailureMessage(error)
        vm.updateStateInternal(false) { it.copy(actionMessage = UiEvent(null, message)) }
    }
}

/** Shows the show's follower avatars. */
class DownloadsCollector(private val vm: PodcastViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        val avatars = value as List<*>
        vm.updateStateInternal(false) { it.copy(followers = avatars) }
    }
}

/** Marks the page offline or online; back online without episodes, the first page is asked again. */
class ConnectivityCollector(private val vm: PodcastViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        val online = value as Boolean
        vm.updateStateInternal(false) { it.copy(isOffline = !online) }
        if (online && vm.currentState().episodes == null) vm.loadNextPage()
    }
}

/** The flatMapLatest step (Pd.H0_2.w) of a page load: the page shows it loading, then the page passes on. */
class PageLoadStart(private val vm: PodcastViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (Any?) -> Flow<Any?> {
    override suspend fun invoke(value: Any?): Flow<Any?> = flow {
        vm.updateStateInternal(false) { it.copy(discoverEvent = Loading) }
        emit(value)
    }
}

/** A page arrived: the show with the episodes loaded so far, and whether more pages follow. */
class PageCollector(private val vm: PodcastViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        val show = value as PodcastWithEpisodes
        val repository = vm.getPodcastDetails.repository
        vm.updateStateInternal(false) {
            it.copy(
                podcast = show.podcast,
                episodes = show.episodes,
                isSubscribed = show.podcast.isSubscribed,
                hasMoreEpisodes = repository.hasMore(it.id, it.sorting.key),
            )
        }
    }
}

/** A page load ended (done, failed or cancelled): the page stops showing it loading. */
class PageCompletion(private val vm: PodcastViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (FlowCollector<Any?>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable?) {
        vm.updateStateInternal(false) { it.copy(discoverEvent = null, isRefreshing = false) }
    }
}

/** Runs [action] for a signed-in user; a guest is asked to sign in (the page's delegate action). */
class SessionCollector(
    private val action: () -> Unit,
    private val vm: PodcastViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        if (value == true) {
            action()
        } else {
            vm.updateStateInternal(false) { it.copy(delegateAction = UiEvent(null, SIGN_IN)) }
        }
    }

    companion object {
        /** The delegate action asking the screen to open sign-in. */
        const val SIGN_IN = "sign_in"
    }
}

/** The show was kept with its episodes. */
class SavePodcastCollector(private val vm: PodcastViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        val show = value as PodcastWithEpisodes
        AppLogger.logger.debug(vm.logTag(), "savePodcast: ${show.podcast.id} with ${show.episodes.size} episodes")
    }
}
