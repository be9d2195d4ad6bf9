/*
 * Bundles a numeric kind, a target and a payload into one no-argument callback so that many
 * different UI actions can share a single class. Calling invoke picks a branch by kind, casts
 * target and payload to the types that branch expects, and runs that action. Most branches pass an
 * id taken from the payload to a callback, dispatcher or player function held in target. A few
 * branches update view-model state or start a coroutine instead. Kind 15 returns a computed value;
 * every other kind returns Unit.
 */
package app.player.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import app.flow.CommentInteractionState
import app.common.flow.asResult
import app.episode.EpisodeCommentsUIState
import app.episode.EpisodeCommentsViewModel
import app.feature.AudioBookScreenState
import app.feature.state.AudioBookLoadedState
import app.home.model.MinimalUserUiModel
import app.home.model.PodcastItemUIModel
import notifications2.CommentLikeNotification
import notifications2.EpisodeReadyToListenNotification
import notifications2.PlaylistCommentLikeNotification
import app.notifications2.UiState
import app.notifications4.MinimalPlaylist
import app.notifications5.ActionDispatcher
import app.notifications5.NotificationsViewModel
import app.playback2.PlayerFunctionAdapter
import app.podcast.ui2.CommentUIModel
import app.podcast.ui2.EpisodeDetailsUIModel
import app.podcast.ui2.EpisodeUIModel
import app.subscription2.PremiumFeatureCardUIModel
import app.subscription2.SubscriptionProductUI
import app.timeline2.FragmentCallbackAdapter
import app.timeline2.TimelineFeedUIState
import app.timeline2.TimelineFeedViewModel
import app.timeline2.TimelineFeedsFunction1
import app.ui.compose4.ValueState
import app.ui5.buildMentionText
import app.ui5.handleMentionQuery
import app.ui5.parseMentions
import com.telberia.podcast.modules.timeline.notifications.presentation.NotificationsFragment
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

// Zero-argument callback that runs the action selected by [kind] on [target] with [payload].
internal class ActionInvoker(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : Function0<Any?> {

    /**
     * Fixes kind to 5, so invoking passes the comment's id to onClick.
     */
    constructor(onClick: Function1<Any?, Unit>, item: CommentUIModel) : this(5, onClick, item)

    override fun invoke(): Any? {
        // Casts happen only when invoke runs, so a target or payload that doesn't match its kind
        // fails with ClassCastException at click time, not at construction. Kinds 1 and 2 do the
        // same thing.
        when (kind) {
            0 -> (target as PlayerFunctionAdapter).invoke(payload as String)
            1 -> (target as PlayerFunctionAdapter).invoke((payload as EpisodeUIModel).id)
            2 -> (target as PlayerFunctionAdapter).invoke((payload as EpisodeUIModel).id)
            3 -> {
                val mutableState = target as MutableState<*>
                val fragment = payload as NotificationsFragment
                // The user id is read from the state's current value when the callback fires, not
                // when it was created; a null id does nothing.
                val userId = (mutableState.value as UiState).userId
                if (userId != null) fragment.navigateToUser(userId)
            }
            4 -> {
                val viewModel = target as NotificationsViewModel
                val userId = payload as String
                // Kind 4 tells the view model about the follow right away, then runs the remote
                // follow call on the repository's dispatcher inside viewModelScope. Each result,
                // wrapped by asResult, is handed to onFollowResult for the same user id. invoke
                // returns before the request finishes.
                viewModel.onFollowUser(userId)
                val usersRepository = viewModel.usersRepository
                val remoteDataSource = usersRepository.remoteDataSource
                flow { emit(remoteDataSource.followUser(userId)) }
                    .asResult()
                    .flowOn(usersRepository.dispatcher)
                    .onStart { }
                    .onEach { viewModel.onFollowResult(userId, it) }
                    .launchIn(viewModel.viewModelScope)
            }
            5 -> {
                val onClick = target as Function1<Any?, Unit>
                val item = payload as CommentUIModel
                onClick(item.id)
            }
            6 -> {
                val uiModel = target as EpisodeDetailsUIModel
                val moreOptionsRequest = payload as MutableState<ValueState<AudioBookScreenState>?>
                // Only a loaded screen state that carries an episode produces a request value, a
                // ValueState built from that episode.
                val loaded = uiModel.screenState as? AudioBookLoadedState<*>
                val episode = loaded?.episode as EpisodeUIModel?
                moreOptionsRequest.value = (if (episode != null) {
                    ValueState(AudioBookScreenState.fromEpisode(episode))
                } else {
                    null
                })!!
            }
            7 -> {
                val comment = target as TextFieldValue
                val viewModel = payload as EpisodeCommentsViewModel
                // Kind 7 re-parses mentions from the typed text and rebuilds the annotated text
                // from them. The selection is set to the annotated text's length, putting the
                // cursor at its end: for example, annotated text of 12 characters gives selection
                // 12. The comment is stored after that.
                val annotatedComment = buildMentionText(parseMentions(comment.text))
                val length = annotatedComment.text.length
                viewModel.updateStateInternal(false) {
                    it.withSelection(
                        length
                    )
                }
                viewModel.updateStateInternal(false) {
                    it.withComment(
                        comment,
                        annotatedComment
                    )
                }
                // This runs after both state updates, so it reads the mention suggestions from the
                // state they produced.
                handleMentionQuery(
                    (viewModel.currentState() as EpisodeCommentsUIState).mentionSuggestions,
                    viewModel::onSearchMentions,
                    viewModel::onRemoveMentions
                )
            }
            8 -> {
                val playerFunction = target as PlayerFunctionAdapter
                val user = payload as MinimalUserUiModel
                playerFunction.invoke(user.id)
            }
            9 -> {
                // Kind 9 is the only dispatcher branch that accepts a null target, and in that
                // case it does nothing; kinds 11, 13 and 14 require a dispatcher.
                val dispatcher = target as ActionDispatcher?
                if (dispatcher != null) dispatcher.invoke((payload as MinimalPlaylist).id)
            }
            10 -> {
                val playerFunction = target as PlayerFunctionAdapter
                val episodeId = payload as String
                playerFunction.invoke(episodeId)
            }
            11 -> {
                val dispatcher = target as ActionDispatcher
                val item = payload as EpisodeReadyToListenNotification
                dispatcher.invoke(item.episode.id)
            }
            12 -> {
                val onEpisodeItemLongClicked = target as Function1<Any?, Unit>
                val item = payload as CommentLikeNotification
                // Kind 12 passes the notification's whole payload, while kind 13 passes only its
                // id.
                onEpisodeItemLongClicked(item.payload)
            }
            13 -> {
                val dispatcher = target as ActionDispatcher
                val item = payload as CommentLikeNotification
                dispatcher.invoke(item.payload.id)
            }
            14 -> {
                val dispatcher = target as ActionDispatcher
                dispatcher.invoke((payload as PlaylistCommentLikeNotification).payload.id)
            }
            15 -> {
                val viewModel = target as TimelineFeedViewModel
                val desiredFeeds = payload as List<String>
                val uiState = viewModel.currentState() as TimelineFeedUIState
                // Kind 15 returns early with a CommentInteractionState that pairs the requested
                // feeds with the feeds currently available in the view model's state.
                return CommentInteractionState(desiredFeeds, uiState.availableFeeds)
            }
            16 -> {
                val followUser = target as TimelineFeedsFunction1
                val item = payload as MinimalUserUiModel
                followUser.invoke(item.id)
            }
            17 -> {
                val updateHeader = target as FragmentCallbackAdapter
                val item = payload as PodcastItemUIModel
                updateHeader.invoke(item.id)
            }
            18 -> {
                val navigateToAuth = target as FragmentCallbackAdapter
                val packageItem = payload as SubscriptionProductUI
                navigateToAuth.invoke(packageItem.id)
            }
            else -> {
                // Kind 19 and any number not listed above, including negatives, land here and
                // expect a FragmentCallbackAdapter target with a PremiumFeatureCardUIModel
                // payload.
                val onAskLoginClick = target as FragmentCallbackAdapter
                val item = payload as PremiumFeatureCardUIModel
                onAskLoginClick.invoke(item.id)
            }
        }
        // Every branch except kind 15 ends here, so the callback yields Unit.
        return Unit
    }
}
