package app.ui.compose

import analytics2.AnalyticsEvent
import analytics2.AnalyticsEventType
import android.net.Uri
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.lifecycle.viewModelScope
import announcement.DynamicAnnouncement as Announcement
import app.home.model2.Category as HomeCategory
import com.telberia.podcast.modules.home.presentation.HomeFragment
import com.telberia.podcast.modules.search.presentation.SearchFragment
import com.telberia.podcast.modules.timeline.user.presentation.fragment.UserTimelineProfileFragment
import app.playlist2.Comment
import app.playlist2.CommentsDialogViewModel
import app.playlist2.PlaylistCommentsUIState
import app.downloads.DownloadsViewModel
import episode.ui.EpisodeUIModel
import app.ui.compose.toEpisodeModel
import java.lang.IllegalStateException as IllegalStateError
import app.podcast.ui.ComposeUiUtils as AnnouncementHandler
import series.PrinoLinDetailsUIModel as PrinoLinDetailsUiModel
import app.home.model.HomeUiModel
import app.home.model.PodcastItemUIModel as PodcastUiModel
import app.timeline.AddCommentInteractionParams
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.io.File as MediaFile
import app.home.model2.CrewMember
import app.article.details.ArticleDetailsUIModel as MoreOptionsUiState
import app.home.screen.HomeToUserIdentityAction
import app.episode.flow.PodcastDetailsUIState
import app.episode.flow.PodcastViewModel
import app.flow.UserActivityProfileViewModel
import app.search.model.SearchQuery
import app.ui.compose.RecentItem as Item
import app.ui.compose.RecentUiModel
import app.ui.compose.ActionResult
import app.rssfeed.RssFeedViewModel
import app.search.SearchReducer
import app.search.SearchUIState
import app.state.UserTimelineProfileUIState
import app.analytics.AnalyticsTracker as AnalyticsManager
import app.ui.compose4.ErrorState
import app.ui.compose4.ValueState
import app.podcast.ui.ComposeUiUtils

/**
 * Zero-argument callbacks for several screens; [kind] selects the callback,
 * [target] and [argument] are the values it captured.
 */
class ActionDispatcher(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : () -> Any? {

    constructor(onCrewMemberClick: (Any?) -> Unit, crewMember: CrewMember) : this(15, onCrewMemberClick, crewMember)

    /**
     * Each branch casts target and argument to the types its kind expects, so a wrong pairing
     * throws ClassCastException when the callback runs. Kinds 25 and 26 return an Int and a
     * Boolean, and most others return Unit. Any kind above 28 uses the last branch and treats
     * argument as an PrinoLinDetailsUiModel.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Any? = when (kind) {
        0 -> {
            val vm = target as DownloadsViewModel
            val isRefreshing = argument as MutableState<Boolean>
            // flowOn moves only the upstream fetch onto vm.dispatcher. Because catch sits after
            // onEach, an exception thrown inside onDownloadsLoaded also reaches onDownloadsError.
            vm.downloadManager.fetchDownloadedEpisodes()
                .flowOn(vm.dispatcher)
                .onEach { vm.onDownloadsLoaded(it) }
                .catch { vm.onDownloadsError(it) }
                .launchIn(vm.viewModelScope)
            // launchIn returns as soon as collection starts, so the refresh indicator is cleared
            // right away rather than when the downloads arrive.
            isRefreshing.value = false
            Unit
        }
        1 -> {
            val item = argument as Item
            // The callback is nullable here: when it is null, nothing is selected and the branch
            // still returns Unit. Kind 2 below needs a non-null callback and returns whatever that
            // callback returns.
            val selectById = target as ((Any?) -> Unit)?
            selectById?.invoke(item.value)
            Unit
        }
        2 -> {
            val item = argument as Item
            (target as (Any?) -> Unit)(item.value)
        }
        3 -> {
            val podcast = argument as PodcastUiModel
            (target as (Any?) -> Unit)(podcast.id)
        }
        4 -> {
            // Run the action, then perform haptic feedback
            target as () -> Unit
            // The bare cast above lets target be called below. If target is not a function, the
            // branch throws before any haptic feedback runs.
            val hapticFeedback = argument as androidx.compose.ui.hapticfeedback.HapticFeedback
            target()
            hapticFeedback.performHapticFeedback(androidx.compose.ui.hapticfeedback.HapticFeedbackType.LongPress)
        }
        5 -> {
            val comment = target as Comment
            val vm = argument as CommentsDialogViewModel
            // The comment text goes through transformPlainText first and then parseMentions. The
            // cursor is placed at the end of the parsed text, so a parsed text 12 characters long
            // puts the cursor at 12.
            val parsedText = ComposeUiUtils.parseMentions(ComposeUiUtils.transformPlainText(comment.content.text))
            val length = parsedText.text.length
            // These two updates run in order: first the cursor position, then the comment, the
            // input and a cleared mention query. The state read below therefore sees both.
            vm.updateStateInternal(false) { it.copy(cursorPosition = length) }
            vm.updateStateInternal(false) {
                it.copy(comment = comment, inputState = parsedText, mentionSearchQuery = null)
            }
            // The mention check reads mentionInputValue from the state after the updates, so it
            // works on the freshly loaded comment and can trigger either a mention search or a
            // mention removal.
            val theVm = vm.currentState() as PlaylistCommentsUIState
            ComposeUiUtils.handleMentionAtCursor(theVm.mentionInputValue, vm::onSearchMentions, vm::onRemoveMentions)
        }
        6 -> {
            // Track the creator badge click, then open the podcasts dialog
            val fragment = target as UserTimelineProfileFragment
            val openPodcastsDialogRequest = argument as MutableState<Any?>
            val vm = fragment.profileViewModel
            val profile = (vm.currentState() as UserTimelineProfileUIState).profile
            val analytics = vm.analytics
            // When there is no profile, no analytics event is sent, but the dialog request below
            // is still set.
            if (profile != null) {
                // A profile with no hosted podcasts reports an empty list of show names instead of
                // null.
                val showNames = profile.hostedPodcasts?.map { it.name } ?: emptyList()
                val event = AnalyticsEvent(
                    "clicked_creator_badge",
                    linkedMapOf(
                        "show_name" to showNames,
                        "creator_name" to profile.name,
                        "event_source" to "creator_page"
                    )
                )
                (analytics.tracker.analyticsManager as AnalyticsManager).track(event)
            }
            openPodcastsDialogRequest.value = ErrorState.INSTANCE
            Unit
        }
        7 -> {
            // Re-run the current search query and hide the keyboard
            val fragment = target as SearchFragment
            val shouldHideKeyboard = argument as MutableState<Boolean>
            val vm = fragment.getSearchViewModel()
            // trySend does not suspend. If the channel cannot take the query right now, the result
            // is ignored and this re-run simply does not happen.
            vm.queryChannel.trySend(SearchQuery((vm.currentState() as SearchUIState).query, true))
            shouldHideKeyboard.value = true
            Unit
        }
        8 -> {
            val announcement = argument as Announcement
            val handlePrimary = target as (Any?) -> Unit
            handlePrimary.invoke(announcement.primaryButton)
        }
        9 -> {
            val announcement = argument as Announcement
            val handleSecondary = target as (Any?) -> Unit
            handleSecondary.invoke(announcement.secondaryButton)
        }
        10 -> {
            val vm = target as UserActivityProfileViewModel
            val addCommentInteractionParams = argument as AddCommentInteractionParams
            // Guest users only send the CommentInteraction event. The repository is never called
            // for them.
            if ((vm.currentState() as UserTimelineProfileUIState).isGuestUser) {
                vm.eventBus.send(AnalyticsEventType.CommentInteraction)
            } else {
                // Success and error each have their own callback, and vm.onFailure is passed in as
                // well. Failures thrown by the returned flow itself are caught and sent to
                // onFailure.
                vm.commentInteractionRepository.addCommentInteraction(
                    addCommentInteractionParams,
                    { vm.sendTimelineCommentSuccess(it) },
                    { vm.sendTimelineCommentError(it) },
                    vm::onFailure
                ).catch { vm.onFailure(it) }.launchIn(vm.viewModelScope)
            }
            Unit
        }
        11 -> {
            val moreOptionsUIState = target as MoreOptionsUiState
            val moreOptionsRequest = argument as MutableState<Any?>
            // screenStateData must be non-null here. When it is null, let yields null and the !!
            // throws NullPointerException before the request changes.
            moreOptionsRequest.value = moreOptionsUIState.screenStateData?.let { ValueState(it.toEpisodeModel()) }!!
            Unit
        }
        12 -> {
            target as () -> Unit
            val rssFeedViewModel = argument as RssFeedViewModel
            // The callback runs before the RSS feed state is reduced, so any state it changes is
            // in place when SearchReducer is applied.
            target.invoke()
            rssFeedViewModel.updateStateInternal(false, SearchReducer(rssFeedViewModel))
            Unit
        }
        13 -> {
            val focusRequester = target as FocusRequester
            val action = argument as () -> Unit
            // Focus is requested before the action runs. The branch returns the action's result.
            focusRequester.requestFocus()
            action()
        }
        14 -> {
            // Only the second element of the pair is read. The first element does not affect this
            // branch.
            val idToAction = target as Pair<*, *>
            val vm = argument as PodcastViewModel
            when (val action = idToAction.second as ActionResult) {
                is ActionResult.Success -> {
                    // A Success holding true starts observing the podcast with the id from the
                    // current state. A Success holding false removes the bookmark for the current
                    // podcast.
                    if (action.value) {
                        // Bookmark the podcast
                        val podcastId = (vm.currentState() as PodcastDetailsUIState).id
                        vm.podcastRepository.observe(podcastId)
                            .onEach { vm.onBookmarkResult(it) }
                            .catch { vm.onBookmarkError(it) }
                            .launchIn(vm.viewModelScope)
                    } else {
                        // Remove the bookmark
                        val podcast = (vm.currentState() as PodcastDetailsUIState).podcast
                        // With no podcast loaded, nothing is removed and no error is posted.
                        if (podcast != null) {
                            vm.bookmarkService.remove(podcast)
                                .onEach { vm.onBookmarkRemoved(podcast) }
                                .catch { vm.onBookmarkError(it) }
                                .launchIn(vm.viewModelScope)
                        }
                    }
                }
                is ActionResult.Failure -> {
                    // A Failure replaces errorState with a UiEvent built from an empty string. Any
                    // other ActionResult throws IllegalStateException.
                    vm.postUiState { it.copy(errorState = app.events.UiEvent("")) }
                }
                else -> throw IllegalStateError()
            }
            Unit
        }
        15 -> {
            (target as (Any?) -> Unit)((argument as CrewMember).id)
        }
        // Kinds 16, 17, 18, 22, 23 and 24 all set the flag to false before calling the click. The
        // flag is therefore already false even if the click throws.
        16 -> {
            val onClick = target as () -> Unit
            (argument as MutableState<Boolean>).value = false
            onClick()
        }
        17 -> {
            val clickActionLambda = target as () -> Unit
            val isDropdownMenuExpanded = argument as MutableState<Boolean>
            isDropdownMenuExpanded.value = false
            clickActionLambda.invoke()
        }
        18 -> {
            val clickActionLambda = target as () -> Unit
            val isDropdownMenuExpanded = argument as MutableState<Boolean>
            isDropdownMenuExpanded.value = false
            clickActionLambda.invoke()
        }
        19 -> {
            // When moreOption is null, the request keeps its previous value.
            val uiModel = target as RecentUiModel
            val moreOptionShowRequest = argument as MutableState<Any?>
            uiModel.moreOption?.let {
                moreOptionShowRequest.value = ValueState(it)
            }
            Unit
        }
        // Kinds 20 and 21 hand the argument to the callback unchanged. Only the argument's type
        // (Uri or File) is checked when it is cast.
        20 -> {
            (target as (Uri) -> Unit)(argument as Uri)
        }
        21 -> {
            (target as (MediaFile) -> Unit)(argument as MediaFile)
        }
        22 -> {
            val onClick = target as () -> Unit
            (argument as MutableState<Boolean>).value = false
            onClick()
        }
        23 -> {
            val clickActionLambda = target as () -> Unit
            val isDropdownMenuExpanded = argument as MutableState<Boolean>
            isDropdownMenuExpanded.value = false
            clickActionLambda.invoke()
        }
        24 -> {
            val clickActionLambda = target as () -> Unit
            val isDropdownMenuExpanded = argument as MutableState<Boolean>
            isDropdownMenuExpanded.value = false
            clickActionLambda.invoke()
        }
        25 -> {
            val tabs = target as List<HomeCategory>
            val selectedTab = argument as HomeCategory?
            tabs.indexOfFirst { selectedTab?.id == it.id }
        }
        26 -> {
            // True when the list has items and is scrolled (almost) to the top
            val listState = target as LazyListState
            val uiModel = argument as HomeUiModel
            // The list counts as at the top only when the first item is visible and scrolled by
            // less than 100 px. For example, index 0 with offset 60 counts as at the top, while
            // index 1 does not count whatever its offset. Empty sections always give false.
            val isAtTop = listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset < 100
            uiModel.sections.isNotEmpty() && isAtTop
        }
        27 -> {
            val self = target as HomeFragment
            val uiModel = (argument as MutableState<HomeUiModel>).value
            // A missing profile or handle becomes an empty handle, so navigation is still
            // attempted with "".
            val handle = uiModel.profile?.userHandle ?: ""
            AnnouncementHandler.navigateIfPresent(HomeToUserIdentityAction(handle), self)
        }
        28 -> {
            // Kind 28 passes only the episode id to the callback, not the whole model.
            val onEpisodeClick = target as (Any?) -> Unit
            val episodeModel = argument as EpisodeUIModel
            onEpisodeClick.invoke(episodeModel.id)
        }
        else -> {
            (target as (Any?) -> Unit)((argument as PrinoLinDetailsUiModel).series)
        }
    }
}
