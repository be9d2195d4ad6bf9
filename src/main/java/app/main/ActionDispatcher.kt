/*
 * Routes single-argument callbacks to the right screen object by a fixed index. Each
 * ActionDispatcher is bound to one receiver, such as MainActivity, a view model, a DraggableState
 * or a SignInUseCase, and to one index. On each call, the index picks a branch that casts the
 * receiver and the first argument to the types that branch expects. The branch then navigates,
 * updates state through a reducer, or builds a flow. The index and the receiver type must agree,
 * or the cast throws ClassCastException.
 */
package app.main

import android.net.Uri
import androidx.media3.session.l0_2
import app.action.ActionReducer
import app.action.ChannelViewModel
import app.episode.EpisodeDetailsViewModel
import app.audiobook.details.AudioBookDetailsViewModel
import app.auth3.SignInUseCase
import app.channel.ChannelLinkEpisodesViewModel
import app.channel3.ChannelDetailsWithSortedSections
import app.comment.CommentAddViewModel
import app.comments.CommentModel
import app.common.flow.CompletingFlow
import app.common.flow.FlowSource
import app.details.compose.DispatchLambda
import app.downloads.ContinueListeningHistoryViewModel
import app.downloads.SubscribedPodcastsViewModel
import app.episode.CommentsStateUpdate
import app.episode.EpisodeArticleViewModel
import app.episode.EpisodeCommentsViewModel
import app.flows.FlowMapper
import app.home.model2.CommentsResponseModel
import app.home.model2.Episode
import app.home.model2.EpisodeModel
import app.home.model2.HomeSection
import app.home.model2.JoinedArticle
import app.home.screen.HomeUiState
import app.home.screen.HomeViewModel
import app.home.screen.SectionListingViewModel
import app.home.sections2.GetSectionParams
import app.home.sections2.HomeTab
import app.home.sections2.SortedHomeSections
import app.lambda.MultiLambda
import app.mapping.MediaMappers
import app.notifications5.NotificationsStateUpdate
import app.playback2.FullPlayerViewModel
import app.player2.LatestSelectionReader
import app.player2.PlayerPreferences
import app.playlist2.CommentsDialogViewModel
import app.playlist2.ListStateUpdater
import app.playlist2.PlaylistFansViewModel
import app.search.HomeSectionsReducer
import app.storage.StoreMediaBlock
import app.sync3.SyncedPlayingEpisode
import app.timeline2.CommentInteractionsViewModel
import com.telberia.podcast.modules.app.MainActivity
import kotlin.jvm.internal.AdaptedFunctionReference as a_2
import kotlinx.coroutines.launch
import navigation.NavOptionsBuilder
import navigation.state
import pullrefresh.DragStopLambda
import pullrefresh.DraggableState

/**
 * The arity, receiver, owner, name, signature and flags go unchanged to AdaptedFunctionReference.
 * The index is the only value this class adds, and it stays fixed for the life of the instance.
 */
class ActionDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int,
    private val index: Int,
) : kotlin.jvm.internal.AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {
    /**
     * Only p1 and the bound receiver are read, and p2 is ignored. Most branches return Unit.
     * Branch 8 returns a FlowMapper and branch 10 returns a Float. Branches 4, 18, 23 and 24 and
     * the fallback return whatever the called method returns. Any index outside 0 to 25 falls
     * through to SignInUseCase.signIn.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val receiver = this.receiver
        return when (index) {
            0 -> {
                val deepLink = p1 as Uri
                val activity = receiver as MainActivity
                val graph = activity.navController.graph
                // Navigate only when the graph can handle the deep link
                if (graph.matchDeepLink(l0_2(deepLink, null, null, 23)) != null) {
                    // The navigation request is rebuilt with the same arguments as in the match
                    // check, so it targets the deep link that just matched.
                    val navController = activity.navController
                    val builder = NavOptionsBuilder()
                    // With single-top set, a destination already on top of the back stack is
                    // reused instead of stacked again.
                    builder.launchSingleTop = true
                    val state = builder.state
                    state.singleTop = builder.launchSingleTop
                    state.restoreState = builder.restoreState
                    state.popUpToId = builder.popUpToId
                    // popUpToInclusive is forced to false, while the other fields are copied from
                    // the builder as they stand.
                    state.popUpToInclusive = false
                    state.popUpToSaveState = builder.popUpToSaveState
                    val options = state.build()
                    navController.navigate(l0_2(deepLink, null, null, 23), options)
                }
                Unit
            }
            1 -> {
                val viewModel = receiver as PlaylistFansViewModel
                // Indices 1 and 2 pass the same kind of list to ListStateUpdater and differ only
                // in its second argument (1 versus 0).
                viewModel.updateState(ListStateUpdater(p1 as List<Any>, 1))
                Unit
            }
            2 -> {
                val viewModel = receiver as PlaylistFansViewModel
                viewModel.updateState(ListStateUpdater(p1 as List<Any>, 0))
                Unit
            }
            3 -> {
                val viewModel = receiver as CommentsDialogViewModel
                viewModel.setState(ToggleReducer(1, p1 as CommentModel, false))
                Unit
            }
            // This returns the result of reduceActionsState directly instead of Unit.
            4 -> (receiver as ContinueListeningHistoryViewModel).reduceActionsState(p1 as List<*>)
            5 -> {
                val viewModel = receiver as SubscribedPodcastsViewModel
                // Indices 5 and 7 go through reduceState(false, …), while index 6 goes through
                // updateState with 11.
                viewModel.reduceState(false, ListStateUpdater(p1 as List<Any>, 9))
                Unit
            }
            6 -> {
                val viewModel = receiver as SubscribedPodcastsViewModel
                viewModel.updateState(ListStateUpdater(p1 as List<Any>, 11))
                Unit
            }
            7 -> {
                val viewModel = receiver as SubscribedPodcastsViewModel
                viewModel.reduceState(false, ListStateUpdater(p1 as List<Any>, 10))
                Unit
            }
            8 -> {
                val playableMedia = p1 as EpisodeModel
                val playerPreferences = receiver as PlayerPreferences
                val media = MediaMappers.toMediaItem(playableMedia)
                val preferences = playerPreferences.preferences
                // The source reads the latest selection from preferences for this media item, and
                // the writer stores the media into the same preferences.
                val source = FlowSource(LatestSelectionReader(preferences, media, null))
                val writer = StoreMediaBlock(preferences, media, null, 1)
                // The combined flow is returned to the caller, and nothing in this branch collects
                // it.
                FlowMapper(CompletingFlow(source, writer), 5)
            }
            9 -> {
                (receiver as EpisodeDetailsViewModel).onSuccess(p1 as app.home.model2.PodcastEpisode)
                Unit
            }
            10 -> {
                // The velocity arrives as a Number, so Int, Float and Double inputs all work.
                val velocity = (p1 as Number).toFloat()
                val state = receiver as DraggableState
                val refreshing = state.isRefreshing()
                var consumed = 0.0f
                // While a refresh is running, none of this block runs and the result stays 0.
                if (!refreshing) {
                    // The comparison is strict, so a pull exactly equal to the threshold does not
                    // start a refresh.
                    if (state.adjustedDistancePulled() > state.thresholdState.floatValue) {
                        (state.onRefreshState.value as () -> Any?).invoke()
                    }
                    // The release animation is launched whether or not a refresh fired.
                    state.animationScope.launch(block = DragStopLambda(state, 0.0f, null))
                    val distancePulled = state.distancePulledState
                    // This reads the pulled distance before the next line resets it, so the order
                    // matters. For example, a distance of 0 returns 0, a velocity of -300 returns
                    // 0, and a velocity of 500 with a distance of 40 returns 500.
                    consumed = if (distancePulled.floatValue == 0.0f || velocity < 0.0f) 0.0f else velocity
                    distancePulled.floatValue = 0.0f
                }
                consumed
            }
            11 -> {
                val viewModel = receiver as HomeViewModel
                // Indices 11, 13 and 15 perform the same update with HomeSectionsReducer mode 1.
                viewModel.reduceState(false, HomeSectionsReducer(p1 as SortedHomeSections, 1))
                Unit
            }
            12 -> {
                val list = p1 as List<*>
                val viewModel = receiver as HomeViewModel
                // Keep the current tab, else fall back to the first one
                val selectedTab =
                    if ((viewModel.currentState() as HomeUiState).selectedTab != null) {
                        (viewModel.currentState() as HomeUiState).selectedTab
                    } else {
                        // An empty list leaves the selected tab null.
                        list.firstOrNull() as HomeTab?
                    }
                viewModel.reduceState(false, SelectionReducer(26, list, selectedTab))
                Unit
            }
            13 -> {
                val viewModel = receiver as HomeViewModel
                viewModel.reduceState(false, HomeSectionsReducer(p1 as SortedHomeSections, 1))
                Unit
            }
            14 -> {
                val sections = p1 as SortedHomeSections
                val viewModel = receiver as HomeViewModel
                // Pending jobs are cancelled and the selection is reset before the sections are
                // applied with mode 2.
                viewModel.cancelPendingJobs()
                viewModel.resetSelection()
                viewModel.reduceState(false, HomeSectionsReducer(sections, 2))
                Unit
            }
            15 -> {
                val viewModel = receiver as HomeViewModel
                viewModel.reduceState(false, HomeSectionsReducer(p1 as SortedHomeSections, 1))
                Unit
            }
            16 -> {
                val section = p1 as HomeSection<*>
                val viewModel = receiver as SectionListingViewModel
                // The request parameters come from the section's id and type, and the section
                // itself also goes to the lambda.
                val params = GetSectionParams(section.id, section.type)
                viewModel.reduceState(false, MultiLambda(viewModel, params, section, 5))
                Unit
            }
            17 -> {
                (receiver as AudioBookDetailsViewModel).onEpisodeClicked(p1 as String)
                Unit
            }
            18 -> (receiver as ChannelLinkEpisodesViewModel).handleSubscribe(p1 as List<*>)
            19 -> {
                val channel = p1 as ChannelDetailsWithSortedSections
                val viewModel = receiver as ChannelViewModel
                // This uses setState rather than reduceState, and passes the view model along with
                // the channel.
                viewModel.setState(DispatchLambda(26, channel, viewModel))
                Unit
            }
            20 -> {
                val viewModel = receiver as FullPlayerViewModel
                viewModel.reduceState(false, ActionReducer(p1 as SyncedPlayingEpisode, 16))
                Unit
            }
            21 -> {
                (receiver as EpisodeArticleViewModel).loadArticle(p1 as JoinedArticle)
                Unit
            }
            22 -> {
                val viewModel = receiver as EpisodeCommentsViewModel
                viewModel.setState(CommentsStateUpdate(p1 as CommentsResponseModel, false, false))
                Unit
            }
            // Indices 23 and 24 behave the same way.
            23 -> (receiver as CommentAddViewModel).loadEpisodes(p1 as List<*>)
            24 -> (receiver as CommentAddViewModel).loadEpisodes(p1 as List<*>)
            25 -> {
                val viewModel = receiver as CommentInteractionsViewModel
                // The list is wrapped with mode 4 and applied through updateState.
                viewModel.updateState(NotificationsStateUpdate(p1 as List<*>, 4))
                Unit
            }
            else -> (receiver as SignInUseCase).signIn(p1 as String)
        }
    }
}
