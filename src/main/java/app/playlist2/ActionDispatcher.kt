/*
 * Routes one argument to one of thirty handlers, chosen by the kind given at construction. Each
 * handler casts the bound receiver to a specific fragment or view model, and casts the argument to
 * the type it expects. Most handlers navigate from a fragment, set a fragment result, show a
 * message, push an effect onto a view model, or build an asynchronous chain and pass it to the
 * view model's scope. The receiver and argument types must match the kind, or the cast throws
 * ClassCastException. Every kind other than 0 to 28 falls through to the bookmarks handler.
 */
package app.playlist2

import app.ui.compose.ActionDispatcher as PendingAction
import app.analytics2.AnalyticsHelper as ContentParams
import androidx.lifecycle.viewModelScope
import analytics2.AnalyticsEvent
import analytics2.AnalyticsEventType
import app.bookmarks.BookmarksViewModel
import app.bookmarks.ContentEffect
import app.playlist2.Comment
import app.feed2.FeedEpisodeContextAction
import common.ItemEffect as ArticleEffect
import app.flow.ProfileIdAction as ItemAction
import common.ItemEffect as PodcastEffect
import app.flow.ProfileErrorHandler as QueueUpdateStep
import app.flow.UserActivityProfileViewModel
import followers.state.UserData
import com.telberia.podcast.modules.home.playlist.presentation.PlaylistDetailsFragment
import com.telberia.podcast.modules.library.saves.presentation.BookmarksFragment
import com.telberia.podcast.modules.timeline.user.presentation.fragment.UserTimelineProfileFragment
import app.main.StateUpdate as IdEffect
import common.ItemEffect as PlaylistEffect
import common.StateSupplier
import app.home.model2.Article as ArticleItem
import app.home.model2.PodcastEpisode as EpisodeItem
import app.home.model2.Playlist as PlaylistItem
import app.home.model2.Podcast as PodcastItem
import app.episode.AddToQueueAction as AddToQueue
import app.labeling.LabelingUtils as MentionText
import app.timeline.model.Comment as CommentAttachment
import app.timeline.model.EpisodeFeedContent as EpisodeEntryContent
import app.follow2.ToggleUserFollowParams as FollowUserParams
import app.timeline.AddCommentInteractionParams
import app.async.Uninitialized
import logging.Loggers
import navigation.FragmentExtensions
import app.profile.callbacks.UserIdentitySelfDirections as ProfileItemDestination
import app.profile.callbacks.UserIdentityToPodcastDetailsDirections as ProfileLinkDestination
import app.profile.callbacks.UserIdentityToUserFollowersDirections as UserListDestination
import common.ItemEffect as EpisodeEffect
import app.state.UserTimelineProfileUIState as UserTimelineState
import app.analytics.AnalyticsTracker
import app.playlist2.PlaylistCommentsUIState as CommentsUiState
import app.playlist2.PlaylistCommentsUIState as CommentsData
import app.playlist2.CommentStateSetter as TextEffect

// Function reference bound to a receiver; [kind] selects which handler runs.
class ActionDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    /**
     * Each branch reads the inherited receiver, so the object passed to the constructor decides
     * what is acted on, while kind alone picks the branch.
     */
    override fun invoke(p0: Any?) {
        when(kind) {
            0 -> {
                // Kind 0 passes the id to findEpisode and discards the result.
                val id = p0 as String
                (receiver as EpisodeLookup).findEpisode(id)
            }
            1 -> {
                // The number is converted to Float, so an Int rating of 4 is stored as 4.0f under
                // the APP_RATING key of the fragment result.
                val rating = (p0 as Number).toFloat()
                val fragment = receiver as PlaylistDetailsFragment
                FragmentExtensions.setResult(
                    fragment,
                    android.support.v4.media.session.b_2.P(arrayOf<Pair<String, Any?>>("APP_RATING" to rating))
                )
            }
            // Kind 2 wraps the comment and view model in a PendingAction tagged 5, then chains the
            // comments from loadComments through a TextChangeStep. It passes the chain along with
            // viewModelScope, which ties any coroutine started there to the view model's lifetime.
            2 -> {
                val comment = p0 as Comment
                val viewModel = receiver as CommentsViewModel
                val action = PendingAction(5, comment, viewModel)
                val comments = viewModel.loadComments.invoke()
                val step = TextChangeStep(action, viewModel, null)
                Pd.H0_2.z(Pd.f0_2(comments, step, 1), viewModel.viewModelScope)
            }
            3 -> {
                val params = p0 as AddCommentInteractionParams
                val viewModel = receiver as CommentsViewModel
                // A blank or temporary id skips the whole branch, so no analytics event and no
                // like request happen.
                val commentId = params.eventId
                // Comments with a temporary id have not been saved yet and cannot be liked
                if (!commentId.isBlank() && !commentId.startsWith("random_id_")) {
                    // The supplier's result is cast to CommentsData below, so StateSupplier with
                    // tag 5 must yield the comments UI state.
                    val stateSetter = StateSetter(viewModel, 1)
                    val stateSupplier = StateSupplier(viewModel, 5)
                    val onFailure = viewModel::onFailure
                    val likeInteractor = viewModel.likeInteractor
                    // If no media comment has this id, flow becomes Pd.g_2.a and no analytics or
                    // like request runs, but the launch step below is still chained and handed on.
                    val comment = (stateSupplier.invoke() as CommentsData).mediaComments.firstOrNull { it.id == commentId }
                    val flow = if (comment != null) {
                        val found = (stateSupplier.invoke() as CommentsData).mediaComments.firstOrNull { it.id == commentId }
                        // The params map has four keys. Likes stay a number, while comment_length
                        // is a string, so a comment "Nice" gives "4".
                        val eventParams: Map<String, Any?> = if (found == null) {
                            LinkedHashMap()
                        } else {
                            val commenterInfo = found.commenter.name
                            val content = found.content
                            mutableMapOf(
                                "comment_content" to content,
                                "commenter_info" to commenterInfo,
                                "#_likes" to found.likesCount,
                                "comment_length" to content.length.toString()
                            )
                        }
                        val analytics = likeInteractor.analytics
                        val isLiked = comment.isLiked
                        val tracker = analytics.tracker as AnalyticsTracker
                        // isLiked picks both the event name and the direction of the request, so
                        // the tap toggles: a liked comment sends remove_like and then unlikes.
                        if (isLiked) {
                            tracker.track(AnalyticsEvent("remove_like", eventParams))
                        } else {
                            tracker.track(AnalyticsEvent("like_comment", eventParams))
                        }
                        val dispatcher = likeInteractor.dispatcher
                        if (isLiked) {
                            // Unliking loads from commentStateStore by event id alone, whereas
                            // liking loads from likeStateStore by the full params.
                            val unlike = likeInteractor.commentStateStore.loadByEventId(commentId)
                            val id = comment.id
                            // The unlike step is composed with its source and then with a failure
                            // step tagged 1 (0 on the like path), and the result is handed on with
                            // the interactor's dispatcher.
                            val started = Pd.J_2(UnlikeCommentStep(likeInteractor, id, stateSetter, stateSupplier, null), unlike)
                            val failureStep = LikeFailureStep(onFailure, likeInteractor, id, stateSetter, stateSupplier, null, 1)
                            Pd.H0_2.x(Pd.J_2(started, failureStep), dispatcher)
                        } else {
                            val like = likeInteractor.likeStateStore.loadByParams(params)
                            val id = comment.id
                            val started = Pd.J_2(LikeCommentStep(likeInteractor, id, stateSetter, stateSupplier, null), like)
                            val failureStep = LikeFailureStep(onFailure, likeInteractor, id, stateSetter, stateSupplier, null, 0)
                            Pd.H0_2.x(Pd.J_2(started, failureStep), dispatcher)
                        }
                    } else {
                        Pd.g_2.a
                    }
                    // CommentsLaunchStep is chained after either branch, including the empty one,
                    // and passed with viewModelScope.
                    val launchStep = CommentsLaunchStep(viewModel, null, 0)
                    Pd.H0_2.z(Pd.J_2(flow, launchStep), viewModel.viewModelScope)
                }
            }
            4 -> {
                // Kinds 4, 7, 12 and 20 push the same IdEffect type, told apart only by the tags
                // 4, 2, 15 and 14.
                val id = p0 as String
                (receiver as CommentsViewModel).setEffect(IdEffect(id, 4))
            }
            5 -> {
                // Kind 5 applies a mention suggestion. An unknown id or a blank handle does
                // nothing.
                val suggestionId = p0 as String
                val viewModel = receiver as CommentsViewModel
                val suggestion = (viewModel.currentState() as CommentsUiState).mentionSuggestions
                    .firstOrNull { it.id == suggestionId }
                if (suggestion != null && !suggestion.handle.isBlank()) {
                    val mentionAnalytics = viewModel.mentionAnalytics
                    // Ordinal 0 tracks mention_profile and 1 tracks mention_show. Any other
                    // ordinal throws before anything is tracked or changed.
                    val eventName = when (suggestion.type.ordinal) {
                        0 -> "mention_profile"
                        1 -> "mention_show"
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val event = AnalyticsEvent(eventName)
                    (mentionAnalytics.analytics.tracker as AnalyticsTracker).track(event)
                    // The draft comment is read from current state after tracking and combined
                    // with the suggestion. The resulting text is pushed as a TextEffect tagged 0.
                    val text = MentionText.extractPodcastTypePrefix(suggestion, (viewModel.currentState() as CommentsUiState).comment)
                    viewModel.setEffect(TextEffect(text, 0))
                }
            }
            6 -> {
                val id = p0 as String
                val fragment = receiver as PlaylistDetailsFragment
                // Kind 6 navigates from the playlist details fragment to the destination built
                // from the id.
                FragmentExtensions.navigate(PlaylistItemDestination(id), fragment)
            }
            7 -> {
                val id = p0 as String
                (receiver as CommentsViewModel).setEffect(IdEffect(id, 2))
            }
            8 -> {
                // Kind 8 forwards the event type unchanged to the screen analytics.
                val eventType = p0 as AnalyticsEventType
                (receiver as CommentsViewModel).screenAnalytics.track(eventType)
            }
            9 -> {
                // Kind 9 toggles following. If findUser returns null, only the log line is
                // written.
                val userId = p0 as String
                val viewModel = receiver as PlaylistFansViewModel
                Loggers.logger().log("PlaylistFansViewModel", "onFollowUserToggled() called with: id = $userId")
                val user = viewModel.findUser(userId)
                if (user != null) {
                    // The requested state is the opposite of the current one, so an already
                    // followed user produces params with false.
                    val followParams = FollowUserParams(userId, !user.isFollowed)
                    val follow = viewModel.followUser.execute(followParams)
                    // FollowUpdateStep receives the params so later steps know which state was
                    // requested. The completion step is tagged 0 with the user id.
                    val updates = Pd.f0_2(follow, FollowUpdateStep(followParams, viewModel, null), 1)
                    val completionStep = FollowCompletionStep(viewModel, userId, null, 0)
                    Pd.H0_2.z(Pd.J_2(updates, completionStep), viewModel.viewModelScope)
                }
            }
            10 -> {
                // Kinds 10, 11 and 28 are the same apart from the fragment type. requireContext
                // throws IllegalStateException if the fragment is not attached.
                val messageId = (p0 as Number).toInt()
                val fragment = receiver as PlaylistDetailsFragment
                val message = androidx.appcompat.app.b_2.A(messageId, 3)
                val context = fragment.requireContext()
                androidx.appcompat.app.b_2.Q(message, context)
            }
            11 -> {
                val messageId = (p0 as Number).toInt()
                val fragment = receiver as PlaylistDetailsFragment
                val message = androidx.appcompat.app.b_2.A(messageId, 3)
                val context = fragment.requireContext()
                androidx.appcompat.app.b_2.Q(message, context)
            }
            12 -> {
                val id = p0 as String
                val viewModel = receiver as UserActivityProfileViewModel
                // Kind 12 logs the id and then pushes an IdEffect tagged 15.
                Loggers.logger().log("UserTimeline", "onShowMoreClicked() called with: id = $id")
                viewModel.setEffect(IdEffect(id, 15))
            }
            13 -> {
                val id = p0 as String
                val fragment = receiver as UserTimelineProfileFragment
                // Kinds 13 and 25 navigate to the same destination type from the profile fragment.
                FragmentExtensions.navigate(ProfileItemDestination(id), fragment)
            }
            14 -> {
                // Kind 14 delegates the id directly to onAction.
                val id = p0 as String
                (receiver as UserActivityProfileViewModel).onAction(id)
            }
            15 -> {
                // Kind 15 delegates the id directly to playMedia.
                val id = p0 as String
                (receiver as UserActivityProfileViewModel).playMedia(id)
            }
            16 -> {
                // This is the same rating result as kind 1, set on the timeline profile fragment
                // instead.
                val rating = (p0 as Number).toFloat()
                val fragment = receiver as UserTimelineProfileFragment
                FragmentExtensions.setResult(
                    fragment,
                    android.support.v4.media.session.b_2.P(arrayOf<Pair<String, Any?>>("APP_RATING" to rating))
                )
            }
            17 -> {
                val user = p0 as UserData
                val fragment = receiver as UserTimelineProfileFragment
                // Kind 17 builds the user-list destination from the user's type, id and name, in
                // that order.
                FragmentExtensions.navigate(UserListDestination(user.userType, user.id, user.name), fragment)
            }
            18 -> {
                val itemId = p0 as String
                val viewModel = receiver as UserActivityProfileViewModel
                // Kind 18 is ignored until loading has left Uninitialized, a user is present,
                // pinned items are non-null and one matches the id.
                if ((viewModel.currentState() as UserTimelineState).loadState != Uninitialized) {
                    val user = (viewModel.currentState() as UserTimelineState).user
                    if (user != null) {
                        val pinnedItems = user.pinnedItems
                        if (pinnedItems != null) {
                            // A missing item returns from invoke at once, so runGuarded is never
                            // called.
                            val item = pinnedItems.firstOrNull { it.id == itemId } ?: return
                            viewModel.runGuarded(PinnedItemAction(viewModel, item, itemId, 2))
                        }
                    }
                }
            }
            19 -> {
                val itemId = p0 as String
                val viewModel = receiver as UserActivityProfileViewModel
                // Kind 19 tries sources in order and takes the first non-null one. The order is:
                // profile items, episodes inside feed entries whose content is
                // EpisodeEntryContent, playlist entries, then show entries. If none matches, it
                // throws IllegalStateException listing the feed items.
                val item: Any = viewModel.findProfileItem(itemId)
                    ?: (viewModel.currentState() as UserTimelineState).feedItems
                        .map { it.content }
                        .filterIsInstance<EpisodeEntryContent>()
                        .map { it.episode }
                        .firstOrNull { it.id == itemId }
                    ?: viewModel.findPlaylistEntry(itemId)
                    ?: viewModel.findShowEntry(itemId)
                    ?: throw IllegalStateException(
                        "item with id $itemId not found in ${(viewModel.currentState() as UserTimelineState).feedItems}"
                    )
                // All four effect aliases name common.ItemEffect, so the tag and the item's type
                // identify the effect: podcast 0, episode 4, playlist 20, article 0. Any other
                // type throws.
                when (item) {
                    is PodcastItem -> viewModel.setEffect(PodcastEffect(item, 0))
                    is EpisodeItem -> viewModel.setEffect(EpisodeEffect(item, 4))
                    is PlaylistItem -> viewModel.setEffect(PlaylistEffect(item, 20))
                    is ArticleItem -> viewModel.setEffect(ArticleEffect(item, 0))
                    else -> throw IllegalStateException(
                        "item with id $itemId of type ${item::class.simpleName} not supported"
                    )
                }
            }
            20 -> {
                val id = p0 as String
                (receiver as UserActivityProfileViewModel).setEffect(IdEffect(id, 14))
            }
            21 -> {
                val params = p0 as AddCommentInteractionParams
                val viewModel = receiver as UserActivityProfileViewModel
                // Kind 21 defers the comment interaction params to runGuarded in a PendingAction
                // tagged 10.
                viewModel.runGuarded(PendingAction(10, viewModel, params))
            }
            22 -> {
                val id = p0 as String
                val viewModel = receiver as UserActivityProfileViewModel
                // Kind 22 runs only on the current user's own profile, while kind 23 runs the same
                // action type, tagged 1, with no such check.
                if ((viewModel.currentState() as UserTimelineState).isCurrentUser) {
                    viewModel.runGuarded(ItemAction(viewModel, id, 0))
                }
            }
            23 -> {
                val id = p0 as String
                val viewModel = receiver as UserActivityProfileViewModel
                viewModel.runGuarded(ItemAction(viewModel, id, 1))
            }
            24 -> {
                val contextAction = p0 as FeedEpisodeContextAction
                val viewModel = receiver as UserActivityProfileViewModel
                val action = contextAction.action
                // The context action is handled for every option. The steps below add queue
                // analytics and the queue request only when the option is AddToQueue.
                viewModel.handleContextAction(action)
                val option = action.second
                if (option is AddToQueue) {
                    val entryId = contextAction.feedId
                    // The event is tracked only if the entry exists, holds a CommentAttachment and
                    // that first attachment's text is non-null.
                    val entry = (viewModel.currentState() as UserTimelineState).feedItems.firstOrNull { it.id == entryId }
                    if (entry != null) {
                        val queueAnalytics = viewModel.queueAnalytics
                        val attachment = entry.parts.filterIsInstance<CommentAttachment>().firstOrNull()
                        if (attachment != null) {
                            val text = attachment.text
                            if (text != null) {
                                val contentInfo = entry.content.contentInfo()
                                // Content params are added with + after the comment keys, so a
                                // matching key in contentParams replaces the comment value in the
                                // new map.
                                val contentParams = if (contentInfo != null) ContentParams.toAnalyticsParams(contentInfo) else emptyMap()
                                val params = mutableMapOf<String, Any?>(
                                    "comment_content" to text,
                                    "commenter_name" to entry.commenter.name
                                ) + contentParams
                                val event = AnalyticsEvent("add_to_queue_comment", params)
                                (queueAnalytics.tracking.tracker as AnalyticsTracker).track(event)
                            }
                        }
                    }
                    // The queue request runs for any AddToQueue option, even when the entry or its
                    // comment was not found and no event was tracked.
                    val queued = viewModel.addToQueue.execute(entryId)
                    // QueueUpdateStep tagged 5 follows the queue request, and the chain is passed
                    // with viewModelScope.
                    val updateStep = QueueUpdateStep(viewModel, null, 5)
                    Pd.H0_2.z(Pd.J_2(queued, updateStep), viewModel.viewModelScope)
                }
            }
            25 -> {
                val id = p0 as String
                val fragment = receiver as UserTimelineProfileFragment
                FragmentExtensions.navigate(ProfileItemDestination(id), fragment)
            }
            26 -> {
                val id = p0 as String
                val fragment = receiver as UserTimelineProfileFragment
                // Kind 26 navigates from the profile fragment to the destination built from the
                // id.
                FragmentExtensions.navigate(ProfileLinkDestination(id), fragment)
            }
            27 -> {
                val fragment = receiver as UserTimelineProfileFragment
                // Kind 27 ignores its argument and navigates, passing the fragment's current
                // arguments through unchanged.
                com.bumptech.glide.f_2.K(fragment).navigate(
                    2131362650,
                    fragment.arguments,
                    navigation.J_2(false, false, 2131362650, true, false, -1, -1, -1, -1)
                )
            }
            28 -> {
                val messageId = (p0 as Number).toInt()
                val fragment = receiver as BookmarksFragment
                val message = androidx.appcompat.app.b_2.A(messageId, 3)
                val context = fragment.requireContext()
                androidx.appcompat.app.b_2.Q(message, context)
            }
            else -> {
                // Any kind not listed above reaches this branch, which looks up bookmarked content
                // by id and pushes a ContentEffect tagged 0.
                val id = p0 as String
                val viewModel = receiver as BookmarksViewModel
                val content = viewModel.findContent(id)
                viewModel.setEffect(ContentEffect(content, 0))
            }
        }
    }
}
