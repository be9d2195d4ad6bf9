package app.episode.flow

import app.events.UiEvent
import app.home.model2.Podcast
import app.main.AppLogger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/*
 * The steps of the podcast page's actions that ViewModelActionInvoker runs (6-15): the in-show
 * episode search, the follow / notification toggles that need a signed-in user, and sharing.
 */

/** The in-show search starts: the page's action is loading. */
class SearchStartCoroutine(private val vm: PodcastViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        vm.updateStateInternal(false) { it.copy(action = app.common.state.Loading) }
    }
}

/** The episodes found by the in-show search are shown. */
class SearchResultCoroutine(private val vm: PodcastViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        val results = value as List<*>
        vm.updateStateInternal(false) { it.copy(sortedEpisodes = results) }
    }
}

/** The in-show search ended (found, empty or failed): the page's action is cleared. */
class SearchCompletionCoroutine(private val vm: PodcastViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (FlowCollector<Any?>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable?) {
        vm.updateStateInternal(false) { it.copy(action = null) }
    }
}

/** A failed episode request ([kind] 7: the in-show search): logged and told to the user. */
class EpisodesErrorCoroutine(
    private val vm: PodcastViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        AppLogger.logger.errorWithThrowable(vm.logTag(), if (kind == 7) "searchEpisodes: " else "episodes: ", error)
        val message = vm.commonFailureMessage(error)
        vm.updateStateInternal(false) { it.copy(action = null, actionMessage = UiEvent(null, message)) }
    }
}

/** What a signed-in user's tap does: [kind] 0 subscribes to / unsubscribes from the show, 1 toggles its notifications. */
class FollowAction(private val vm: PodcastViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) vm.onSubscribe() else vm.toggleNotification()
    }
}

/** The show's share content is ready: the screen is asked to share [podcast]. */
class PodcastActionResultCoroutine(
    private val vm: PodcastViewModel,
    private val podcast: Podcast,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        AppLogger.instance.debug(vm.logTag(), "share ${podcast.id}")
        vm.updateStateInternal(false) { it.copy(shareAction = UiEvent(value)) }
    }
}
