/*
 * Routes one-argument UI callbacks from the timeline, listen-later, import, premium, OTP and
 * library screens through a single function object. The selector given at construction picks the
 * branch in invoke. The bound receiver is cast to the fragment or view model that branch expects,
 * and the argument is cast to the type that branch expects. Branches either forward the argument
 * to a view-model method, push a state update, record analytics, or navigate and show UI from a
 * fragment. A selector paired with the wrong receiver or argument type fails with
 * ClassCastException at call time.
 */
package app.timeline2

import app.comment.AddTimelineCommentDialogFragment
import app.analytics2.AnalyticsHelper
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.timeline2.PremiumProductSelection as BookListLambda
import com.telberia.podcast.modules.library.listen_later.presentation.EvraLioFragment
import com.telberia.podcast.modules.library.presentation.screen.LibraryFragment
import com.telberia.podcast.modules.timeline.presentation.TimelineFeedsFragment
import com.telberia.podcast.modules.user.authentication.otp_authentication.onboarding.presentation.ImportSubscriptionsFragment
import app.main.StateUpdate
import app.screens2.EmailViewModel
import episodeactions.EpisodeAction
import episodeactions.EvraLioToggleAction
import analytics2.AnalyticsEvent
import app.feed2.FeedEpisodeContextAction
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.launchIn
import app.library.ui.LibraryToPodcastDetailsAction
import evralio.ImportSubscriptionsAction
import evralio.ImportSubscriptionsAction1
import evralio.EvraLioResultStep
import evralio.EvraLioUpdateStep
import app.downloads.EvraLioViewModel
import logging.LoggerProvider
import app.otp.OtpViewModel
import app.episode.AddToQueueAction as EnqueueAction
import app.premium2.AllFeaturesFragment
import app.premium2.PremiumSubscriptionViewModel
import app.home.screen.RecommendedShowsViewModel
import reducers.StateReducer
import app.timeline.model.Comment
import app.analytics.AnalyticsTracker
import app.podcast.ui.ComposeUiUtils

/**
 * The first six parameters go straight to FunctionReferenceImpl, which keeps receiver for invoke
 * to cast. The selector is kept only to choose the branch, so each instance must pair it with a
 * matching receiver type.
 */
class FragmentCallbackAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val selector: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    override operator fun invoke(p0: Any?): Any? {
        when (selector) {
            0 -> (receiver as TimelineFeedViewModel).onToggleChanged(p0 as Boolean)
            1 -> ComposeUiUtils.navigateIfPresent(TimelineToUserAction((p0 as String)),
                receiver as TimelineFeedsFragment)
            2 -> (receiver as TimelineFeedViewModel).onEntrySelected((p0 as String))
            3 -> (receiver as TimelineFeedViewModel).onEntryAction((p0 as String))
            // The rating may arrive as any Number, and it is stored as a Float under "APP_RATING";
            // for example, Int 4 becomes 4.0f.
            4 -> ComposeUiUtils.navigateToDestination(receiver as TimelineFeedsFragment,
                bundleOf("APP_RATING" to
                    (p0 as Number).toFloat()))
            5 -> (receiver as TimelineFeedViewModel).onSwitchChanged((p0 as Boolean))
            // The episode action is always forwarded to the view model first. The extra analytics
            // and queue work below run only for an enqueue action.
            6 -> {
                val action = p0 as FeedEpisodeContextAction
                val viewModel = receiver as TimelineFeedViewModel
                val episodeAction = action.action
                viewModel.onEpisodeAction(episodeAction)
                if (episodeAction.second is EnqueueAction) {
                    // If no feed entry has the given id, no analytics are recorded, but the queue
                    // flow below still starts.
                    val entry = viewModel.getAllFeeds()
                        .find { it.id == action.feedId }
                    if (entry != null) {
                        val commentRepository = viewModel.commentRepository
                        // Any Comment among the entry's types counts, not just the first one; a
                        // null text skips tracking entirely.
                        val text = entry.types.filterIsInstance<Comment>().firstOrNull()?.text
                        if (text != null) {
                            val episode = entry.content.toEpisode()
                            // Episode parameters are merged in after the comment fields, so on a
                            // duplicate key the episode's value wins. Without an episode, only the
                            // two comment fields are sent.
                            val params = mapOf(
                                "comment_content" to text,
                                "commenter_name" to entry.user.name
                            ) + (if (episode != null) {
                                AnalyticsHelper.toAnalyticsParams(episode)
                            } else {
                                emptyMap()
                            })
                            (commentRepository.analytics.tracker as AnalyticsTracker)
                                .track(AnalyticsEvent("add_to_queue_comment", params))
                        }
                    }
                    // The chained flow is launched in viewModelScope, so its collection is tied to
                    // the view model's lifetime rather than the fragment's.
                    val flow = viewModel.eventBus.addToQueue(action.feedId)
                    val body = FragmentCallbackAdapterBody(viewModel, null, 6)
                    Pd.J_2(flow, body).launchIn(viewModel.viewModelScope)
                }
            }

            // Unlike the enqueue branch, "view_likes" is tracked even when no entry matches. In
            // that case each entry-derived field falls back to an empty string.
            7 -> {
                val viewModel = receiver as TimelineFeedViewModel
                val str = p0 as String
                val entry = viewModel.getAllFeeds()
                    .find { it.id == str }
                val commentRepository = viewModel.commentRepository
                val episode = entry?.content?.toEpisode()
                val firstContent = entry?.types?.firstOrNull()
                // Only the first element of types is checked, so a Comment in second place yields
                // an empty text here.
                val commentText = if (firstContent is Comment) {
                    firstContent.text
                } else {
                    ""
                }
                // comment_length is the character count as a string; for example, "Great show"
                // gives "10", and a missing comment gives "0".
                val params = mapOf(
                    "comment_content" to commentText,
                    "commenter_info" to (entry?.user?.name ?: ""),
                    "#_likes" to (if (entry != null) {
                        entry.version
                    } else {
                        ""
                    }),
                    "comment_length" to commentText.length.toString()
                ) + (if (episode != null) {
                    AnalyticsHelper.toAnalyticsParams(episode)
                } else {
                    emptyMap()
                })
                (commentRepository.analytics.tracker as AnalyticsTracker)
                    .track(AnalyticsEvent("view_likes", params))
                // The state update runs after tracking and is applied whether or not the entry was
                // found.
                viewModel.updateStateQuietly(StateReducer(str, 22))
            }

            8 -> ComposeUiUtils.navigateIfPresent(TimelineToPodcastDetailsAction((p0 as String)),
                receiver as TimelineFeedsFragment)
            9 -> {
                val t = receiver as TimelineFeedViewModel
                t.updateStateQuietly(StateReducer(p0 as String, 19))
            }

            10 -> {
                // The Number is truncated by toInt before use, so 2.9 becomes 2.
                val message = androidx.appcompat.app.b_2.A((p0 as Number).toInt(), 3)
                androidx.appcompat.app.b_2.Q(message,
                    (receiver as TimelineFeedsFragment).requireContext())
            }
            // Navigates to a fixed id while popping up to and including that same id. If it is
            // already on the back stack, it and everything above it are removed first, so repeated
            // calls do not stack copies. The fragment's arguments, possibly null, are passed on
            // unchanged.
            11 -> {
                val fragment = receiver as TimelineFeedsFragment
                val findNavController = fragment.findNavController()
                val id = 2131362625
                val options = NavOptions.Builder()
                    .setPopUpTo(id, true)
                    .build()
                val contains = fragment.arguments
                findNavController.navigate(id, contains, options)
            }

            12 -> {
                val fragment = receiver as TimelineFeedsFragment
                // The dialog always starts with an empty Bundle. The tag lets the parent fragment
                // manager find it later.
                val widget = AddTimelineCommentDialogFragment()
                widget.arguments = Bundle()
                widget.show(fragment.parentFragmentManager,
                    "AddTimelineCommentDialogFragment")
            }

            13 -> (receiver as EmailViewModel).updateStateInternal(false,
                StateReducer((p0 as String), 27))
            14 -> {
                val message = androidx.appcompat.app.b_2.A((p0 as Number).toInt(), 3)
                androidx.appcompat.app.b_2.Q(message,
                    (receiver as EvraLioFragment).requireContext())
            }
            15 -> ComposeUiUtils.navigateIfPresent(ImportSubscriptionsAction((p0 as String)),
                receiver as EvraLioFragment)
            16 -> {
                // The pair's first element must be a String and its second an EpisodeAction, or
                // the casts throw.
                val pair = p0 as Pair<*, *>
                val viewModel = receiver as EvraLioViewModel
                val episodeId = pair.first as String
                val action = pair.second as EpisodeAction
                // Only a checked EvraLioToggleAction updates the episode. An unchecked toggle
                // does nothing, and any other action is only logged.
                if (action is EvraLioToggleAction) {
                    if (action.checked) {
                        val flow = viewModel.repository.updateEpisode(episodeId)
                        val updated = Pd.f0_2(flow, EvraLioUpdateStep(viewModel, episodeId, null), 1)
                        Pd.J_2(updated, EvraLioResultStep(viewModel, null, 1))
                            .launchIn(viewModel.viewModelScope)
                    }
                } else {
                    LoggerProvider.getLogger().log(viewModel.tag, "Unhandled action $action")
                }
            }
            17 -> {
                val lVar = receiver as EvraLioViewModel
                lVar.onEpisodeSelected((p0 as String))
            }

            18 -> ComposeUiUtils.navigateIfPresent(ImportSubscriptionsAction1((p0 as String)),
                receiver as EvraLioFragment)
            19 -> {
                val viewModel = receiver as EvraLioViewModel
                val action = p0 as Pair<*, *>
                // The whole pair is passed on unchanged here, whereas the branch above unpacks it.
                viewModel.handleEpisodeAction(action)
            }

            20 -> {
                val c = receiver as ImportSubscriptionsFragment
                var findNavController = c.findNavController()
                // currentDestination is asserted non-null, so calling this before the graph has a
                // current destination throws. The target depends only on whether the current
                // destination matches the compared id.
                if (findNavController.currentDestination!!.id == 2131362431) {
                    findNavController = c.findNavController()
                    findNavController.navigate(2131361997, null, null)
                } else {
                    findNavController = c.findNavController()
                    findNavController.navigate(2131361971, null, null)
                }
            }

            21 -> {
                val c = receiver as RecommendedShowsViewModel
                c.updateStateQuietly(StateUpdate((p0 as String), 24))
            }

            22 -> {
                val premiumSubscriptionViewModel = receiver as PremiumSubscriptionViewModel
                val str = p0 as String
                // With no product info, both features and addons are null, and the update is still
                // pushed with them.
                val subscriptionProductsInfo =
                    (premiumSubscriptionViewModel.currentState()).subscriptionProductsInfo
                val features = subscriptionProductsInfo?.getFeatures(str)
                val addons = subscriptionProductsInfo?.getAddons(str)
                premiumSubscriptionViewModel.updateStateQuietly(BookListLambda(features,
                    str,
                    addons,
                    subscriptionProductsInfo,
                    6))
            }

            23 -> {
                val premiumSubscriptionViewModel = receiver as PremiumSubscriptionViewModel
                val str = (p0 as String)
                // indexOfFirst gives -1 when no feature has this id, and that -1 is passed into
                // the update as is.
                val index = premiumSubscriptionViewModel.uiState.value.features
                    .indexOfFirst { it.id == str }
                premiumSubscriptionViewModel.updateStateQuietly(IntStateUpdate(index, 9))
            }

            24 -> {
                val session = receiver as PremiumSubscriptionViewModel
                // The argument is ignored; features are requested before the price.
                session.loadPremiumFeatures()
                session.loadSubscriptionPrice()
            }

            // The argument is parsed as a URI and opened with ACTION_VIEW. If no activity can
            // handle it, startActivity throws ActivityNotFoundException.
            25 -> (receiver as AllFeaturesFragment).startActivity(Intent("android.intent.action.VIEW",
                Uri.parse((p0 as String))))
            // This is the only branch that returns its call's result instead of Unit.
            26 -> return (receiver as OtpViewModel).updateOtp((p0 as String))
            27 -> {
                val libraryFragment = receiver as LibraryFragment
                val findNavController = libraryFragment.findNavController()
                val id = 2131362352
                // Same pop-then-navigate pattern as the timeline branch: any existing copy of the
                // fixed id is removed before the new one is pushed.
                val navOptions = NavOptions.Builder()
                    .setPopUpTo(id, true)
                    .build()
                val contains = libraryFragment.arguments
                findNavController.navigate(id, contains, navOptions)
            }

            28 -> {
                val message = androidx.appcompat.app.b_2.A((p0 as Number).toInt(), 3)
                androidx.appcompat.app.b_2.Q(message,
                    (receiver as LibraryFragment).requireContext())
            }
            else -> ComposeUiUtils.navigateIfPresent(LibraryToPodcastDetailsAction((p0 as String)),
                receiver as LibraryFragment)
        }
        // Every selector except 26 ends here, including the fallback branch, which handles any
        // value outside 0 to 28.
        return Unit
    }
}
