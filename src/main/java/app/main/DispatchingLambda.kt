/*
 * Implements one Function1 whose body is picked by the integer targetId, covering login dialogs,
 * share flows, comment and follower list updates, Compose list filling and several screen-state
 * reducers. The constructor stores the id and two captured values, deps and state; invoke casts
 * the incoming argument and both captures to the types the chosen branch expects. Some branches
 * take a UI state and return a modified copy, acting as reducers; others act on a fragment,
 * activity, view model or MutableState and return Unit. Each caller must pair an id with matching
 * capture types, and every id outside 0 to 28 falls into the final branch.
 */
package app.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.lambda.items
import app.article.data.ArticleDetailsData as ArticleDetailsUIState
import app.article.data.ArticleDetailsData
import app.attachments.CommentAttachment
import app.auth.ui.LoginBottomSheet
import authentication.dialog.AuthenticationDialogFragment
import app.browse.GridItemContent
import app.collections.mapIf
import app.collections.replaceIf
import app.comment.AddTimelineCommentDialogFragment
import app.comment.AddTimelineCommentUiState
import app.comment.AddTimelineCommentViewModel
import app.comment.AttachmentMatcher
import app.playlist.PlaylistComment
import app.dialog.DialogDismissed
import app.dialog.DialogHidden
import app.dialog.DialogVisible
import app.featureflags.Feature
import followers.state.UserData
import app.grid.IndexedItemKey
import app.home.screen.HomeUiState
import app.home.screen.HomeViewModel
import app.home.sections.HomeSection
import app.downloads.LibraryPrinoLinUIState as PrinoLinUiState
import app.downloads.LibraryPrinoLinViewModel
import app.downloads.SubscribedPodcastsUIState
import app.downloads.SubscribedPodcastsViewModel
import app.logging.LoggerProvider
import app.episode.EpisodeNavArgs
import app.episode.MediaAction
import app.home.model2.LitePrinoLin
import app.home.model2.Podcast
import app.analytics.events.LoginTrigger
import app.options.AddCommentOption
import app.player.ProgressChangeHandler
import app.playlist2.ActionDispatcher
import app.playlist.CommentsViewModel
import app.playlist2.FansUiState
import app.playlist2.PlaylistCommentsUIState
import app.playlist2.PlaylistFansViewModel
import app.episode.flow.PodcastDetailsUIState
import app.episode.flow.PodcastViewModel
import app.podcastshare.SeriesShareState
import app.reference.ItemReference
import app.rssfeed.FeedState
import app.rssfeed.RssFeedUiState
import app.search.SearchItemRenderer
import app.search.StateTransform
import app.series.SeriesDetailsUiState
import app.series.SeriesDetailsViewModel
import app.share.SocialShareController
import app.share.SocialShareLaunch
import social.share.ShareType
import social.share.SocialShareUiModel
import app.suggestions.ListItemTypeLambda
import app.state.UserTimelineInfoUiModel
import app.state.UserTimelineProfileScreenUiModel
import app.events.UiEvent as ActionLambda
import app.ui.state.ErrorState
import app.ui.state.ErrorStatus
import app.ui.state.IdleStatus
import app.json.UserProfile
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.telberia.podcast.modules.app.MainActivity
import com.telberia.podcast.modules.home.article.presentation.ArticleDetailsFragment
import com.telberia.podcast.modules.home.presentation.HomeFragment
import com.telberia.podcast.modules.search.presentation.SearchDiscoverFragment
import com.telberia.podcast.modules.timeline.followers.presentation.model.UserScreenType
import com.telberia.podcast.modules.timeline.user.presentation.fragment.UserTimelineProfileFragment
import com.telberia.podcast.modules.timeline_comment.presentation.model.DraftExclusivityMapper
import com.telberia.podcast.modules.timeline_comment.presentation.model.DraftExclusivityTypeUIModel
import com.telberia.podcast.modules.timeline_comment.presentation.model.DraftItemUIModel
import com.telberia.podcast.modules.timeline_comment.presentation.model.DraftTypeUIModel
import com.telberia.podcast.modules.user.authentication.domain.RegistrationBroadcastPayload

/**
 * Shared callback whose behaviour is picked by [targetId]; [deps] and [state] are the
 * two values captured by the selected body.
 */
class DispatchingLambda(
    @JvmField val targetId: Int,
    @JvmField val deps: Any?,
    @JvmField val state: Any?,
) : Function1<Any?, Any?> {

    /**
     * Fixes targetId at 14, so invoke runs the branch that forwards a result keyed by the
     * reference id; deps holds the callback and state holds the reference.
     */
    constructor(onResult: (Pair<String, Any?>) -> Unit, reference: ItemReference) : this(14, onResult, reference)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? = when (targetId) {
        0 -> {
            val payload = input as RegistrationBroadcastPayload
            val backport = deps as MainViewModelUIState
            val host = state as MainActivity
            // With the flag on, the bottom sheet is shown only if no fragment with its tag is
            // already attached, so repeated broadcasts do not stack copies.
            if (backport.isNormeNoFlowEnabled) {
                val tagName = "NormeNoDialogFragment"
                if (host.getSupportFragmentManager().findFragmentByTag(tagName) == null) {
                    val fragment = LoginBottomSheet()
                    val bundle = Bundle()
                    bundle.putSerializable("PAYLOAD", payload)
                    fragment.arguments = bundle
                    val fragmentManager = host.getSupportFragmentManager()
                    fragment.show(fragmentManager, tagName)
                }
            } else {
                // The payload travels under the same PAYLOAD argument key as on the other path.
                val tagName = "AuthenticationDialogFragment"
                val fragment = AuthenticationDialogFragment()
                val bundle = Bundle()
                bundle.putSerializable("PAYLOAD", payload)
                fragment.arguments = bundle
                val fragmentManager = host.getSupportFragmentManager()
                fragment.show(fragmentManager, tagName)
            }
            Unit
        }
        1 -> {
            val profile = input as UserScreenType
            val vm = deps as ActionDispatcher
            val data = state as UserTimelineInfoUiModel
            // Id and name come from the captured profile model and the screen type from the input;
            // all three are combined into one UserData for the dispatcher.
            val uid = data.id
            val userName = data.name
            vm.invoke(UserData(uid, userName, profile))
            Unit
        }
        2 -> {
            val task = input as ShortDynamicLink
            val onSuccess = state as (Uri) -> Unit
            val shortLink = task.shortLink
            // The success callback only ever receives a non-null Uri. The failure callback is cast
            // as nullable, so when none was captured a missing link produces no call at all.
            if (shortLink != null) {
                onSuccess.invoke(shortLink)
            } else {
                val onFailure = deps as ((Throwable) -> Unit)?
                onFailure?.invoke(Throwable("Null short link"))
            }
            Unit
        }
        3 -> {
            val fans = input as FansUiState
            val vm = deps as PlaylistFansViewModel
            // The users list is read from the view model's current state, not from the incoming
            // fans. It goes through mapIf with two StateReducer2 objects built around the same
            // followed profile, which differ only in their numeric argument; every other field of
            // fans is kept.
            val prev = (vm.currentState() as FansUiState).users
            val following = state as UserProfile
            fans.copy(
                users = mapIf(prev, StateReducer2(following, 3), StateReducer2(following, 4)),
            )
        }
        4 -> {
            val comments = input as PlaylistCommentsUIState
            val mapped = deps as PlaylistComment
            val action = state as CommentsViewModel
            // The new comment is placed before the existing ones, and the existing list comes from
            // the view model's current state rather than the input.
            val updated = listOf(mapped) + (action.currentState() as PlaylistCommentsUIState).comments
            val n0 = (action.currentState() as PlaylistCommentsUIState).commentsCount.toIntOrNull()
            // A count of "4" becomes "5"; a count that does not parse as an Int, such as an empty
            // string, yields null and the count restarts at "1".
            val commentsCount = n0?.let { (it + 1).toString() } ?: "1"
            comments.copy(
                commentsCount = commentsCount,
                comments = updated,
            )
        }
        5 -> {
            val comments = input as PlaylistCommentsUIState
            val failure = deps as CommentsViewModel
            // errorMessage turns the Throwable into the text wrapped in ErrorState; only
            // showNetworkError changes and the comment list is untouched.
            val message = failure.errorMessage(state as Throwable)
            comments.copy(
                showNetworkError = ErrorState(message),
            )
        }
        6 -> {
            val deps2 = deps as LibraryPrinoLinViewModel
            val state2 = state as ArrayList<*>
            // The input is not used here: the copy is made from the view model's current state,
            // with seriesList replaced by the captured list.
            val ph = (deps2.currentState() as PrinoLinUiState).copy(
                seriesList = state2,
            )
            ph
        }
        7 -> {
            val subscribe = input as PrinoLinUiState
            val follow = deps as LitePrinoLin
            val share = state as Uri
            // The item and its share Uri are paired inside an ActionLambda (the imported alias of
            // UiEvent) with a null first argument and stored on the state.
            val push = subscribe.copy(
                onSharePrinoLin = ActionLambda(null, Pair(follow, share)),
            )
            push
        }
        8 -> {
            val follow = input as SubscribedPodcastsUIState
            val subscribe = deps as Podcast
            val unfollow = state as Uri
            // Same pattern as the previous branch: the podcast and share Uri go into
            // onSharePodcast as one event.
            val push = follow.copy(
                onSharePodcast = ActionLambda(null, Pair(subscribe, unfollow)),
            )
            push
        }
        9 -> {
            val search = deps as SubscribedPodcastsViewModel
            val current = search.currentState() as SubscribedPodcastsUIState
            // The query check decides which list gets the results. With an active query, results
            // go to searchPodcasts and podcasts keeps its current value; without one, results go
            // to podcasts and searchPodcasts is kept.
            val searching = (search.currentState() as SubscribedPodcastsUIState).hasSearchQuery()
            val results = state as List<*>
            val push = current.copy(
                podcasts = if (!searching) results
                else (search.currentState() as SubscribedPodcastsUIState).podcasts,
                searchPodcasts = if (!(search.currentState() as SubscribedPodcastsUIState).hasSearchQuery())
                    (search.currentState() as SubscribedPodcastsUIState).searchPodcasts
                else results,
            )
            push
        }
        10 -> {
            val profile = input as Uri
            val entry = deps as MutableState<*>
            val host = state as UserTimelineProfileFragment
            val userProfile = (entry.value as UserTimelineProfileScreenUiModel).profile
            // Nothing is shared while the screen model has no profile. Otherwise the Uri string
            // becomes the link of a UserAccount share model, which is launched through the host
            // fragment's socialShareViewModel with the "Default" label.
            if (userProfile != null) {
                val href = profile.toString()
                val socialShareUiModel = SocialShareUiModel(
                    userProfile.id,
                    href,
                    userProfile.name,
                    null,
                    userProfile.imageUrl,
                    ShareType.UserAccount,
                    null,
                )
                val controller: SocialShareController = host.socialShareViewModel
                controller.launchTransform(SocialShareLaunch("Default", controller, socialShareUiModel, null))
            }
            Unit
        }
        11 -> {
            val mediaAction = input as MediaAction
            val state2 = deps as SearchDiscoverFragment
            val entry = state as MutableState<Any?>
            // Episode arguments are shared as plain text through a system chooser with no title,
            // so the user picks the target app.
            if (mediaAction is EpisodeNavArgs) {
                val text = mediaAction.text
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.putExtra(Intent.EXTRA_TEXT, text)
                intent.type = "text/plain"
                val chooser = Intent.createChooser(intent, null)
                var aideIntent = chooser
                state2.startActivity(aideIntent)
            } else if (androidx.core.widget.j.e0(mediaAction)) {
                entry.value = mediaAction
            }
            Unit
        }
        12 -> {
            val item = input as LazyListScope
            val list = deps as List<*>
            val action = state as (Any?) -> Unit
            // The count is taken once from the captured list. Keys are null, so items are
            // identified by position, and each row's content type and rendering are built over
            // that same list and click action.
            val count = list.size
            item.items(
                count,
                null,
                ListItemTypeLambda(list, 1),
                composableLambdaInstance(-632812321, true, SearchItemRenderer(0, list, action)),
            )
            Unit
        }
        13 -> {
            val progress = input as Float
            val onSeek = deps as ProgressChangeHandler
            val state2 = state as MutableState<Int>
            // toInt truncates toward zero: 37.9f is stored as 37, while the handler still receives
            // the exact 37.9f.
            state2.value = progress.toInt()
            onSeek.invoke(progress)
            Unit
        }
        14 -> {
            val pair = input as Pair<*, *>
            val onResult = deps as (Pair<String, Any?>) -> Unit
            val reference = state as ItemReference
            // The first element of the incoming pair is discarded and replaced by the reference
            // id. For example, Pair("x", 5) with reference id "42" is forwarded as Pair("42", 5).
            onResult.invoke(Pair(reference.id, pair.second))
            Unit
        }
        15 -> {
            val fragment = deps as ArticleDetailsFragment
            val details = state as ArticleDetailsData
            var exclusivity: DraftExclusivityTypeUIModel? = null
            var draftItem: DraftItemUIModel? = null
            val article = details.article
            if (article != null) {
                // A draft is built only when the details hold an article; exclusivity stays null
                // when the article has none.
                val isPaid = article.accessType.isPaid()
                val type = DraftTypeUIModel.AudioArticle
                val articleExclusivity = article.exclusivity
                if (articleExclusivity != null) {
                    exclusivity = DraftExclusivityMapper.toUiModel(articleExclusivity)
                }
                draftItem = DraftItemUIModel(
                    article.id,
                    article.seriesId,
                    article.title,
                    article.imageUrl,
                    isPaid,
                    article.duration,
                    type,
                    exclusivity,
                )
            }
            val dialog = AddTimelineCommentDialogFragment()
            val bundle = Bundle()
            // Without an article the dialog still opens, but its arguments contain no DRAFT_ITEM.
            if (draftItem != null) {
                bundle.putParcelable("DRAFT_ITEM", draftItem)
            }
            dialog.arguments = bundle
            // The dialog is shown through the parent fragment manager under its class-name tag.
            dialog.show(fragment.parentFragmentManager, "AddTimelineCommentDialogFragment")
            Unit
        }
        16 -> {
            val pair = input as Pair<*, *>
            val fragment = deps as ArticleDetailsFragment
            val moreOptionsRequest = state as MutableState<Any?>
            val viewModel = fragment.viewModel
            // The add-comment option is handled here. Guests are sent to authentication, and
            // signed-in users get a StateTransform update. Any other option is passed as the whole
            // pair to onMoreOptionSelected.
            if (pair.second is AddCommentOption) {
                if ((viewModel.currentState() as ArticleDetailsUIState).isGuest) {
                    viewModel.authNavigator.openAuthentication(AuthEntryPoint.ArticleTimelineComment)
                } else {
                    viewModel.updateState(StateTransform(23))
                }
            } else {
                viewModel.onMoreOptionSelected(pair)
            }
            // This runs after either path, so the options request is hidden whatever was selected.
            moreOptionsRequest.value = DialogHidden
            Unit
        }
        17 -> {
            val feed = input as RssFeedUiState
            val rssFeedLink = deps as String
            feed.copy(
                link = rssFeedLink.trim(),
                linkState = if (rssFeedLink.trim().length == 0) FeedState.IDLE else FeedState.READY,
            )
        }
        18 -> {
            val draftId = input as String
            val dialog = deps as AddTimelineCommentDialogFragment
            val dialogState = state as MutableState<Any?>
            val viewModel = dialog.viewModel
            // Only the first draft with a matching id in the current state is used. If none
            // matches, neither the state update nor the selection happens, but the dialog is still
            // dismissed.
            val draft = (viewModel.currentState() as AddTimelineCommentUiState).drafts.firstOrNull { it.id == draftId }
            if (draft != null) {
                viewModel.updateState(StateUpdateLambda(draft, 25))
                viewModel.onDraftSelected(draftId)
            }
            dialogState.value = DialogDismissed
            Unit
        }
        19 -> {
            val uiState = input as AddTimelineCommentUiState
            val newItem = deps as CommentAttachment
            val oldItem = state as CommentAttachment
            // replaceIf receives the current attachments, a matcher built around the old
            // attachment, and the new attachment; its result becomes the new attachments list.
            val matcher = AttachmentMatcher(oldItem, 0)
            uiState.copy(
                attachments = replaceIf(uiState.attachments, matcher, newItem),
            )
        }
        20 -> {
            val uiState = input as AddTimelineCommentUiState
            val viewModel = deps as AddTimelineCommentViewModel
            val throwable = state as Throwable
            val message = viewModel.errorMessage(throwable)
            // The non-null assertion throws NullPointerException if the state holds no timeline
            // item.
            val timelineItem = uiState.timelineItem!!
            // isLiked is flipped, so true becomes false, and the error message is set in the same
            // copy.
            uiState.copy(
                timelineItem = timelineItem.copy(isLiked = !timelineItem.isLiked),
                error = ErrorState(message),
            )
        }
        21 -> {
            val uiState = input as PodcastDetailsUIState
            val viewModel = deps as PodcastViewModel
            val throwable = state as Throwable
            val message = viewModel.resolveErrorMessage(throwable)
            val podcast = uiState.podcast!!
            // Same shape for a podcast: isFollowed is flipped next to the error, and a null
            // podcast throws at the assertion.
            val updatedPodcast = podcast.copy(isFollowed = !podcast.isFollowed)
            uiState.copy(
                error = ErrorState(message),
                podcast = updatedPodcast,
            )
        }
        22 -> {
            val uri = input as Uri
            val shareState = deps as SeriesShareState
            val seriesShareShowRequest = state as MutableState<Any?>
            val series = shareState.series
            if (series != null) {
                val href = uri.toString()
                val socialShareUiModel = SocialShareUiModel(
                    series.id,
                    href,
                    series.name,
                    series.subtitle,
                    series.imageUrl,
                    ShareType.Podcast,
                    null,
                )
                // The share request becomes visible with a Podcast share model that includes the
                // subtitle; with no series the request is left unchanged.
                seriesShareShowRequest.value = DialogVisible(socialShareUiModel)
            }
            Unit
        }
        23 -> {
            val uiState = input as SeriesDetailsUiState
            val viewModel = deps as SeriesDetailsViewModel
            val id = state as String
            // The view model looks up the item by the captured id, and the event carries that
            // summary's id and title.
            val summary = viewModel.itemById(id).summary
            uiState.copy(
                shareEvent = ActionLambda(null, Pair(summary.id, summary.title)),
            )
        }
        24 -> {
            val uiState = input as SeriesDetailsUiState
            val viewModel = deps as SeriesDetailsViewModel
            val throwable = state as Throwable
            val message = viewModel.resolveErrorMessage(throwable)
            // As in the podcast branch, isFollowed on the details is flipped next to the error,
            // and null details throw at the assertion.
            val details = uiState.details!!
            val updatedDetails = details.copy(isFollowed = !details.isFollowed)
            uiState.copy(
                error = ErrorState(message),
                details = updatedDetails,
            )
        }
        25 -> {
            val isFullScreenQueue = input as Boolean
            val fragment = deps as HomeFragment
            val fullScreenState = state as MutableState<Boolean>
            val logger = LoggerProvider.logger()
            logger.log("HomeFragment", "isFullScreenQueue: $isFullScreenQueue")
            fullScreenState.value = isFullScreenQueue
            // requireActivity throws if the fragment is detached, and the cast expects
            // MainActivity. The bottom navigation is shown only when the full-screen queue is off,
            // so true hides it.
            val activity = fragment.requireActivity()
            (activity as MainActivity).setBottomNavigationVisible(!fullScreenState.value)
            Unit
        }
        26 -> {
            val uiState = input as HomeUiState
            val homeTabs = deps as List<*>
            uiState.copy(
                status = if (uiState.status is ErrorStatus) IdleStatus else null,
                tabs = homeTabs,
                currentSection = state as HomeSection,
            )
        }
        27 -> {
            val uiState = input as HomeUiState
            val featureFlags = (state as HomeViewModel).featureFlags
            val feature = Feature.PremiumUseIcon
            // The premium icon depends only on the remote flag for PremiumUseIcon, read through
            // the view model's feature flags.
            val showPremiumIcon = featureFlags.remoteFlags.isEnabled(feature)
            val openProfileEvent = uiState.openProfileEvent
            val user = deps as UserProfile
            uiState.copy(
                user = user,
                showPremiumIcon = showPremiumIcon,
                openProfileEvent = openProfileEvent ?: ActionLambda(null, user),
            )
        }
        28 -> {
            val scope = input as LazyGridScope
            val list = deps as ArrayList<*>
            val onItemClicked = state as (Any?) -> Unit
            // Grid items are keyed through IndexedItemKey over the captured list, and each cell is
            // rendered by GridItemContent with the click callback.
            val count = list.size
            scope.items(
                count = count,
                key = IndexedItemKey(10, list),
                itemContent = composableLambdaInstance(699646206, true, GridItemContent(list, onItemClicked, 0)),
            )
            Unit
        }
        else -> {
            val item = input as String
            val vm = deps as StringAction
            val state2 = state as MutableState<Any?>
            // The state is cleared to null before the action receives the string.
            state2.value = null
            vm.invoke(item)
            Unit
        }
    }
}
