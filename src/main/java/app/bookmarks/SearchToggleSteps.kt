package app.bookmarks

import app.events.UiEvent
import app.flow.collect.PodcastSubscriptionToggleParams
import app.follow2.ToggleUserFollowParams
import app.search.SearchViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * A podcast's subscribe request from the search results went through (SearchFragmentCallbacks
 * case 14): the show's row in the results shows the new subscription.
 */
class PodcastSubscriptionUpdate(
    private val params: PodcastSubscriptionToggleParams,
    private val viewModel: SearchViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        @Suppress("UNCHECKED_CAST") (app.search.LoadingStateLambda(params, viewModel, null) as suspend (Unit) -> Any?)(Unit)
        // The show's row takes the new state in place (as the first commit's PodcastFunction 0 flips it), so the pages loaded stay.
        viewModel.setState(false) { copy(results = results?.run { copy(podcasts = podcasts.map { if (it.id == params.podcastId) it.copy(isSubscribed = params.shouldSubscribe) else it }) }) }
    }
}

/**
 * A user's follow request from the search results went through (SearchFragmentCallbacks case
 * 15): the user's row in the results shows the new follow state.
 */
class UserFollowUpdate(
    private val params: ToggleUserFollowParams,
    private val viewModel: SearchViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        // The user's row takes the new state in place (as the first commit's StateReducer2 6 flips it), so the pages loaded stay.
        viewModel.setState(false) { copy(results = results?.run { copy(users = users.map { if (it is app.json.UserProfile && it.id == params.id) it.copy(isFollowed = params.shouldFollow) else it }) }) }
    }
}

/**
 * A subscribe (kind 1) or follow (kind 0) request from the search results failed: the screen
 * shows the failure message of the view model.
 */
class ToggleFailureHandler(
    private val viewModel: SearchViewModel,
    private val id: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        val message = viewModel.errorMessage(error)
        viewModel.setState(false) { copy(actionMessage = UiEvent(message)) }
    }
}
