/*
 * Routes two-argument callbacks to screen logic by the classId given at construction, casting both
 * arguments and the delegate to the types that branch expects. The branches cover focus handling,
 * comment edits with mention lookup, string formatting and joining, player queue reloads, timeline
 * comment and playlist subscription actions, and library navigation by content type. A wrong
 * argument or delegate type for the chosen classId fails with ClassCastException at the cast.
 */
package app.ui2

import androidx.lifecycle.viewModelScope
import app.actions.TogglePlaylistSubscription
import app.actions2.CommentViewModel
import app.actions2.onRemoveMentions
import app.actions2.onSearchMentions
import app.player3.applyNewSettingsToQueue2
import app.timeline2.selectFeedsByFilter
import app.playlist2.updateSubscription
import app.common.flow.ErrorCatchingFlow as FlowCollector
import app.common.flow.FlowUtils
import app.common.flow.TransformFlow
import app.details.compose.ClickActionLambda
import app.episode.StateReducer
import app.home.model2.ContentType
import app.library.ui.LibraryToArticleDetailsAction
import app.library.ui.LibraryToAudioBookDetailsAction
import app.library.ui.LibraryToEpisodeDetailsAction
import app.player3.PlayerSettingsRequiringReloads
import app.player3.UpdateQueueOnPlayerSettings
import app.podcast.ui.ComposeUiUtils
import app.search.EventReducer
import app.timeline.AddCommentInteractionParams
import app.timeline.model.PlaylistTimelineFeedContent
import app.timeline.model.TimelineFeedType
import app.timeline2.ConnectionFlagContinuation
import app.timeline2.ErrorHandlingContinuation
import app.timeline2.TimelineFeedViewModel
import app.ui.compose.handleMentionAtCursor
import com.telberia.podcast.modules.library.presentation.screen.LibraryFragment
import kotlin.NoWhenBranchMatchedException as IllegalStateError
import androidx.compose.ui.focus.FocusDirection as FocusEvent
import androidx.compose.ui.geometry.Rect as ViewNode
import androidx.compose.ui.text.input.TextFieldValue as Comment
import kotlin.coroutines.Continuation
import strings.StringUtils
import app.text.AnnotatedText

/**
 * classId picks the branch in invoke and delegate is the object that branch casts and calls; both
 * stay fixed for the instance's lifetime.
 */
class DelegatingFunction(
    private val classId: Int,
    private val delegate: Any
) : Function2<Any?, Any?, Any?> {
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        return when (classId) {
            0 -> {
                val focusEvent = arg1 as FocusEvent
                val keyInputNode = arg2 as ViewNode
                (delegate as BookAuthorPresenter).handleFocusRequest(focusEvent, keyInputNode)
            }
            1 -> {
                val comment = arg1 as Comment
                val updatedText = arg2 as AnnotatedText?
                val viewModel = delegate as CommentViewModel

                // The new text's length is used when present; if updatedText or its text is null,
                // the stored commentChars is kept, so a null update never resets the count.
                val newCommentChars = updatedText?.text?.length
                    ?: viewModel.currentState().commentChars

                // Mention handling reads currentState() only after this update, so it sees
                // whatever this reducer wrote.
                viewModel.updateState(EventReducer(newCommentChars, comment, 2))
                ComposeUiUtils.handleMentionAtCursor(
                    viewModel.currentState().comment,
                    viewModel::onSearchMentions,
                    viewModel::onRemoveMentions
                )
                Unit
            }
            2 -> {
                val input = arg1 as String
                val leftColumnArgs = arg2 as String
                StringUtils.format(input, leftColumnArgs)
            }
            3 -> {
                val input = arg1 as String
                val delimiter = arg2 as String
                StringUtils.concat(input, delimiter)
            }
            // Behaves exactly like branch 3.
            4 -> {
                val input = arg1 as String
                val delimiter = arg2 as String
                StringUtils.concat(input, delimiter)
            }
            5 -> {
                val input = arg1 as String
                val query = arg2 as String
                StringUtils.format(input, query)
            }
            6 -> {
                val prefix = arg1 as String
                val number = arg2 as String
                StringUtils.format(prefix, number)
            }
            7 -> {
                val settings = arg1 as PlayerSettingsRequiringReloads
                // Generic types are erased, so this cast checks only for a Continuation; the queue
                // call's return value is passed back from invoke unchanged.
                val continuation = arg2 as Continuation<Unit>
                (delegate as UpdateQueueOnPlayerSettings).applyNewSettingsToQueue2(settings, continuation)
            }
            8 -> {
                val params = arg1 as AddCommentInteractionParams
                val source = arg2 as TimelineFeedType
                val viewModel = delegate as TimelineFeedViewModel

                val invokeAction = ClickActionLambda(
                    viewModel,
                    params,
                    source,
                    25
                )

                // When the state is enabled the click action runs at once; otherwise only
                // StateReducer(24) is applied and the action is not run.
                if (viewModel.currentState().isEnabled) {
                    invokeAction.invoke()
                } else {
                    viewModel.updateState(StateReducer(24))
                }
                Unit
            }
            9 -> {
                val playlistId = arg1 as String
                val source = arg2 as TimelineFeedType
                val viewModel = delegate as TimelineFeedViewModel
                val isFollowing = source === TimelineFeedType.FOLLOWING

                // Find the subscribed state of the target playlist
                val playlistList = viewModel.getAllFeeds().map { it.content }
                    .filterIsInstance<PlaylistTimelineFeedContent>()
                // first throws NoSuchElementException when no playlist feed has this id, so the id
                // must belong to a playlist already in the loaded feeds.
                val isSubscribed = playlistList.map { it.playlist }
                    .first { it.id == playlistId }.isSubscribed

                val togglePlaylist = TogglePlaylistSubscription(playlistId, !isSubscribed)
                // The feeds get the flipped subscription flag before the subscription flow is
                // collected, so the screen changes ahead of the update's result.
                viewModel.selectFeedsByFilter(playlistId, !isSubscribed, source)

                val flow = viewModel.userSettings.updateSubscription(togglePlaylist)
                val updateViewFlow = ConnectionFlagContinuation(viewModel, isFollowing, null)
                val transformedFlow = TransformFlow(flow, updateViewFlow, 1)

                // The collector is given the same id, toggle request, source and following flag
                // that drove the local feed change above.
                val collector = ErrorHandlingContinuation(
                    viewModel,
                    playlistId,
                    togglePlaylist,
                    source,
                    isFollowing,
                    null
                )

                // Collection runs in viewModelScope, so it is cancelled when the view model is
                // cleared.
                FlowUtils.collectIn(FlowCollector(transformedFlow, collector), viewModel.viewModelScope)
                Unit
            }
            else -> {
                val itemId = arg1 as String
                val type = arg2 as ContentType
                val fragment = delegate as LibraryFragment

                // Dispatch is by ordinal, so reordering ContentType constants changes which screen
                // opens; ordinal 1, for example, opens audiobook details, and ordinal 3 or more
                // throws.
                when (type.ordinal) {
                    0 -> ComposeUiUtils.navigate(LibraryToEpisodeDetailsAction(itemId), fragment)
                    1 -> ComposeUiUtils.navigate(LibraryToAudioBookDetailsAction(itemId), fragment)
                    2 -> ComposeUiUtils.navigate(LibraryToArticleDetailsAction(itemId), fragment)
                    else -> throw IllegalStateError()
                }
                Unit
            }
        }
    }
}
