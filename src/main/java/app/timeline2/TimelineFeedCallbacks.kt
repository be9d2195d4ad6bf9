package app.timeline2

import app.home.model2.Episode
import app.podcast.ui2.PlayerAction
import app.timeline.model.ArticleTimelineFeedContent
import app.timeline.model.AudioBookTimelineFeedContent
import app.timeline.model.EpisodeTimelineFeedContent
import app.ui.helpers.UiHelpers

/** The timeline screen's callbacks (FragmentCallbackAdapter) on its view model. */

/** Following tab: a refresh (true) reloads the first page, false loads the next one. */
fun TimelineFeedViewModel.onToggleChanged(isRefreshFeed: Boolean) = fetchFollowingFeeds(isRefreshFeed)

/** Public tab: a refresh (true) reloads the first page, false loads the next one. */
fun TimelineFeedViewModel.onSwitchChanged(isRefreshFeed: Boolean) = fetchAllFeeds(isRefreshFeed)

/** A tap on a feed's media: plays it (gated like every media action). */
fun TimelineFeedViewModel.onEntrySelected(mediaId: String) = playMedia(mediaId)

/** The feed's media details: opens the episode screen. */
fun TimelineFeedViewModel.onEntryAction(mediaId: String) = navigateToEpisode(mediaId)

/** A context-menu action (media id to action) on a feed's media. */
fun TimelineFeedViewModel.onEpisodeAction(idToAction: Pair<Any?, Any?>) =
    processAction(idToAction.first as String to idToAction.second as PlayerAction)

/** The playable media a feed shows (episode, audio book or article); null for other feeds. */
fun UiHelpers.toEpisode(): Episode? = when (this) {
    is EpisodeTimelineFeedContent -> episode
    is AudioBookTimelineFeedContent -> audioBook
    is ArticleTimelineFeedContent -> article
    else -> null
}

/**
 * The step after a media update of the timeline ([mode] 6: the item went into the queue): marks the
 * item as queued in the screen state.
 */
class FragmentCallbackAdapterBody(
    private val viewModel: TimelineFeedViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val mode: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, continuation: Any?): Any? {
        val update = value as app.media.MediaUpdate
        viewModel.updateState(update.mediaId, true)
        return Unit
    }
}

/** The screen state as a flow (BaseViewModel.state), as the premium screen's callbacks read it. */
internal val <S> app.common.BaseViewModel<S>.uiState: kotlinx.coroutines.flow.StateFlow<S>
    get() = state
