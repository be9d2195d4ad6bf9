package com.telberia.podcast.modules.timeline.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import base.BaseFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.compose.runtime.LaunchedEffect
import app.episode.NavigateToEpisode
import app.episode.ShareMediaEvent
import app.bridge.FragmentEvents
import app.timeline2.TimelineToEpisodeDetailsAction
import app.timeline2.TimelineFeedViewModel
import app.timeline2.FragmentCallbackAdapter
import app.timeline2.TimelineFeedsFunction0
import app.timeline2.TimelineFeedsFunction1
import app.timeline2.TimelineFeedsList
import app.timeline2.TimelineLikeViewModel
import app.timeline2.UserIdentityAction
import com.telberia.podcast.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * The timeline tab (following and public feeds). Hosts TimelineFeedViewModel; the screen's
 * callbacks (app.timeline2) read feedsViewModel and dispatcher and navigate from here.
 */
@AndroidEntryPoint
class TimelineFeedsFragment : BaseFragment(22) {
    val feedsViewModel: TimelineFeedViewModel by viewModels()
    val likeViewModel: TimelineLikeViewModel by viewModels()

    /** Where the screen's state mappers run. */
    val dispatcher: CoroutineContext = Dispatchers.Default

    fun viewModel(): TimelineFeedViewModel = feedsViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            setContent {
                // The notifications button opens the notifications (TimelineFeedsFunction0 kind 2); an
                // author opens their profile (TimelineFeedsFunction1's user branch); a like reloads both feeds, so the item shows its new reaction.
                TimelineFeedsList.timelineFeeds(feedsViewModel.state.collectAsState().value, TimelineFeedsFunction0(this@TimelineFeedsFragment, 2)::invoke, { TimelineFeedsFunction1(this@TimelineFeedsFragment, 5).invoke(it) }, { eventId ->
                    likeViewModel.like(eventId) { feedsViewModel.fetchFollowingFeeds(true); feedsViewModel.fetchAllFeeds(true) }
                }, FragmentCallbackAdapter(1, feedsViewModel, TimelineFeedViewModel::class.java, "onEntryAction", "onEntryAction(Ljava/lang/String;)V", 0, 3)::invoke,
                    FragmentCallbackAdapter(1, feedsViewModel, TimelineFeedViewModel::class.java, "onEpisodeAction", "onEpisodeAction(Lkotlin/Pair;)V", 0, 6)::invoke,
                    { kind, id -> TimelineFeedsFunction1(this@TimelineFeedsFragment, kind).invoke(id) }) { addComment(null) }
                // The view model keeps its navigation request and share link in the state (sendEvent -> pendingAction):
                // an episode opens here, a link goes to the system share sheet.
                val pending = feedsViewModel.state.collectAsState().value.pendingAction
                LaunchedEffect(pending) {
                    if (pending is NavigateToEpisode) {
                        feedsViewModel.updateState { copy(pendingAction = null) }
                        findNavController().navigate(TimelineToEpisodeDetailsAction(pending.episodeId))
                    } else if (pending is ShareMediaEvent) {
                        feedsViewModel.updateState { copy(pendingAction = null) }
                        FragmentEvents.share(this@TimelineFeedsFragment, pending.link)
                    }
                }
            }
        }

    fun navigateToUserDetails(userId: String) {
        findNavController().navigate(UserIdentityAction(userId))
    }

    /** "Write a comment": the comment editor dialog, with no draft (FragmentCallbackAdapter 12). */
    val addComment = FragmentCallbackAdapter(1, this, TimelineFeedsFragment::class.java, "openAddComment", "openAddComment()V", 0, 12)

    fun navigateToExplore() {
        findNavController().navigate(R.id.exploreFragment)
    }
}
