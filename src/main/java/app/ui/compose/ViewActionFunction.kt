/*
 * Runs one action on the captured receiver, picked by caseIndex. The action is a view model load,
 * a state update, a navigation or a flow launch. Because the class is both a FunctionReferenceImpl
 * and a () -> Any?, UI code can hold it as a no-argument callback. invoke casts receiver to the
 * type its case expects, so a receiver that does not match caseIndex throws ClassCastException.
 * Flows are launched in the view model's viewModelScope. Cases 9 and 22 keep the running Job on
 * the view model.
 */
package app.ui.compose

import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.action.Action
import analytics2.AnalyticsEvent
import app.bridge.UsernameViewModel
import app.common.state.Loading
import app.follow2.SearchInSubscribedPodcastsParams
import app.downloads.DownloadsViewModel
import app.downloads.LibraryPrinoLinViewModel
import app.downloads.LibraryAudioBooksViewModel
import app.downloads.EvraLioEpisodeViewModel
import app.downloads.EvraLioViewModel
import app.downloads.SubscribedPlaylistsViewModel
import app.downloads.SubscribedPodcastsViewModel
import app.flow.UserActivityProfileViewModel
import app.home.request.AvailabilityState
import app.navigation.navigateSafely
import app.playlist2.Comment
import app.playlist2.CommentsDialogViewModel
import app.playlist2.PlaylistViewModel
import app.playlist2.availabilityHandler
import app.playlist2.bookmarkToggle
import app.playlist2.onShareLinkGenerated
import app.playlist2.updateContent
import app.playlist2.commentsRepository
import app.playlist2.onLoadingSuccess
import app.playlist2.handleResult
import app.playlist2.onTick
import app.playlist2.onTriggered
import app.playlist2.subscriptionToggle
import app.playlist2.addComment
import app.playlist2.addComments
import app.search.SearchRequest
import app.home.AppUpdateManager as UiHelpers
import com.telberia.podcast.R
import com.telberia.podcast.modules.home.playlist.presentation.PlaylistDetailsFragment
import com.telberia.podcast.modules.timeline.user.presentation.fragment.UserTimelineProfileFragment
import com.telberia.podcast.modules.user.authentication.otp_authentication.username.presentation.UsernameFragment
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import app.deeplink.ShareMetadata
import social.share.ShareType

/**
 * Invokes one of the view actions selected by [caseIndex] on the captured [receiver].
 */
class ViewActionFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val caseIndex: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    /**
     * Any caseIndex outside 0 to 28 falls to the else branch, which needs a
     * UserActivityProfileViewModel. Cases 12 and 13 behave the same, and so do 23 and 27.
     */
    override fun invoke() {
        when (caseIndex) {
            0 -> (receiver as LibraryPrinoLinViewModel).observeSeries()
            1 -> (receiver as LibraryAudioBooksViewModel).loadAudioBooks()
            2 -> (receiver as DownloadsViewModel).observeDownloads()
            3 -> (receiver as EvraLioEpisodeViewModel).loadEpisodes()
            4 -> (receiver as EvraLioViewModel).observeEvraLio()
            5 -> (receiver as SubscribedPlaylistsViewModel).observeSubscribedPlaylists()
            // Clears old search results first, then repeats the search only when a query is set.
            // With a null query, only the reset happens.
            6 -> (receiver as SubscribedPodcastsViewModel).let { vm ->
                vm.updateStateQuietly { it.copy(searchPodcasts = null) }
                vm.currentState().query?.let { vm.search(SearchInSubscribedPodcastsParams(it, true)) }
            }
            7 -> (receiver as SubscribedPodcastsViewModel).updateStateQuietly { it.copy(action = Loading) }
            8 -> (receiver as SubscribedPodcastsViewModel).loadPodcasts()
            9 -> (receiver as SubscribedPodcastsViewModel).let { vm ->
                val isSearchLoading = vm.currentState().searchAction is Loading
                // Pagination guard: a call does nothing while a search page is Loading or after
                // hasMorePodcasts went false. Loading is written before launching, so repeated
                // calls return early.
                if (!isSearchLoading && vm.currentState().hasMorePodcasts) {
                    vm.updateStateQuietly { it.copy(searchAction = Loading) }
                    // With a query, the next-page request goes into episodeSource.requests and the
                    // results flow is collected. If results is null, or there is no query,
                    // subscribedPodcasts(false) is used instead.
                    val podcastFlow = vm.currentState().query?.let { query ->
                        // With a query, request the next page from the search source
                        vm.episodeSource.requests.tryEmit(
                            SearchRequest(SearchInSubscribedPodcastsParams(query, false), false)
                        )
                        vm.episodeSource.results ?: vm.analyticsTracker.subscribedPodcasts(false)
                    } ?: run {
                        // Without a query, fall back to the subscribed podcasts source
                        vm.analyticsTracker.subscribedPodcasts(false)
                    }

                    // Each page first sets hasMorePodcasts, so a page of 0 podcasts stops further
                    // loads, then reaches onMorePodcastLoaded. catch comes after both onEach
                    // steps, so their failures also go to onMorePodcastsFailed. onCompletion
                    // clears loadMoreJob however the flow ends.
                    vm.loadMoreJob = podcastFlow
                        .onEach { podcasts ->
                            vm.updateStateQuietly { it.copy(hasMorePodcasts = podcasts.isNotEmpty()) }
                        }
                        .onEach(vm::onMorePodcastLoaded)
                        .catch { vm.onMorePodcastsFailed() }
                        .onCompletion { vm.loadMoreJob = null }
                        .launchIn(vm.viewModelScope)
                }
            }
            10 -> (receiver as Action).perform()
            11 -> (receiver as UsernameFragment).let { fragment ->
                if (fragment.findNavController().currentDestination?.id == R.id.userTimelineProfileFragment) {
                    fragment.findNavController().navigate(R.id.action_showProfile, null, null)
                } else {
                    fragment.findNavController().navigate(R.id.action_to_userTimelineProfileFragment, null, null)
                }
            }
            12, 13 -> (receiver as UsernameViewModel).onUsernameSubmit()
            14 -> (receiver as CommentsDialogViewModel).updateStateQuietly { it.copy(hasMoreComments = true) }
            15 -> (receiver as PlaylistViewModel).loadPlaylist()
            16 -> (receiver as PlaylistViewModel).let { vm ->
                if (vm.currentState().action != Loading) {
                    val onLoaded = { vm.onTick() }
                    vm.subscriptionToggle()
                        .onEach { result -> vm.handleResult(result, onLoaded) }
                        .launchIn(vm.viewModelScope)
                }
            }
            // Has no Loading guard, so each call launches its own toggle flow. Results go to
            // handleResult with an onTriggered callback.
            17 -> (receiver as PlaylistViewModel).let { vm ->
                val onLoaded = { vm.onTriggered() }
                vm.bookmarkToggle()
                    .onEach { result -> vm.handleResult(result, onLoaded) }
                    .launchIn(vm.viewModelScope)
            }
            18 -> (receiver as PlaylistViewModel).onSharePlaylist()
            19 -> (receiver as PlaylistDetailsFragment).let { fragment ->
                fragment.activity?.let { activity ->
                    UiHelpers(activity).openAppStore()
                }
            }
            20 -> (receiver as CommentsDialogViewModel).updateStateQuietly { it.copy(comment = Comment("")) }
            21 -> (receiver as CommentsDialogViewModel).let { vm ->
                if (!vm.currentState().comment.text.isBlank()) {
                    val text = vm.currentState().comment.text
                    vm.repository.addComment(text)
                        .onStart { vm.onAddCommentStarted() }
                        .onEach { vm.addComments(it) }
                        .onCompletion { vm.onAddCommentCompleted() }
                        .launchIn(vm.viewModelScope)
                }
            }
            22 -> (receiver as CommentsDialogViewModel).let { vm ->
                val state = vm.currentState()
                // A new page starts only when more comments exist and no load is Loading.
                if (state.hasMoreComments && state.action !is Loading) {
                    // Only a still running load is cancelled before the next page starts
                    vm.loadJob?.takeIf { it.isActive }?.cancel()
                    val playlistId = vm.currentState().playlistId
                    val repository = vm.commentsRepository
                    // With comments disabled, emptyFlow still triggers the start and completion
                    // callbacks but never onLoadingSuccess. Otherwise loadComments runs once, when
                    // the flow is collected.
                    val source = if (!repository.config.isCommentsEnabled) {
                        emptyFlow()
                    } else {
                        flow { emit(repository.loadComments(playlistId)) }
                    }
                    // flowOn moves only the loadComments call to ioDispatcher, and the callbacks
                    // below run in viewModelScope's context. Errors go to onLoadingFailure before
                    // onCompletion runs.
                    vm.loadJob = source
                        .flowOn(repository.ioDispatcher)
                        .onStart { vm.onLoadMoreCommentsStarted() }
                        .onEach { vm.onLoadingSuccess(it) }
                        .catch { vm.onLoadingFailure(it) }
                        .onCompletion { vm.onLoadMoreCommentCompleted() }
                        .launchIn(vm.viewModelScope)
                }
            }
            23 -> (receiver as UserTimelineProfileFragment).let { fragment ->
                fragment.findNavController().popBackStack()
            }
            24 -> (receiver as UserActivityProfileViewModel).let { vm ->
                vm.updateContent {
                    // navigateTo is called on the receiver that updateContent gives its lambda,
                    // not on a fragment.
                    navigateTo(ActionOnlyNavDirections(R.id.action_userTimelineProfileFragment_to_updateBioBottomSheet))
                }
            }
            25 -> (receiver as UserTimelineProfileFragment).let { fragment ->
                navigateSafely(
                    ActionOnlyNavDirections(
                        R.id.action_profile_to_bio
                    ),
                    fragment
                )
            }
            26 -> (receiver as UserActivityProfileViewModel).let { vm ->
                vm.currentState().profile?.let {
                    val shareMetadata = ShareMetadata(
                        id = it.id,
                        title = it.name,
                        image = null,
                        description = null,
                        type = ShareType.UserAccount
                    )
                    val flow = vm.shareManager.resolveDestination(shareMetadata)
                    flow.onEach { link -> vm.onShareLinkGenerated(link) }
                        .launchIn(vm.viewModelScope)
                }
            }
            27 -> (receiver as UserTimelineProfileFragment).let { fragment ->
                fragment.findNavController().popBackStack()
            }
            28 -> (receiver as UserActivityProfileViewModel).let { vm ->
                vm.updateState { copy(isProfileMenuExpanded = false) }
                val isMyProfile = vm.currentState().isMyProfile
                val treeCount = vm.currentState().profile?.treeCount ?: 0
                val handle = vm.currentState().profile?.userHandle ?: ""
                vm.analyticsTracker.track(
                    AnalyticsEvent(
                        eventName = if (isMyProfile) "view_my_trees" else "view_profile_trees",
                        properties = linkedMapOf(
                            "trees_count" to treeCount,
                            "handle" to handle
                        )
                    )
                )
            }
            else -> (receiver as UserActivityProfileViewModel).let { vm ->
                vm.availabilityHandler.send(AvailabilityState.TREE_PLANTING)
            }
        }
    }
}
