/*
 * Routes one-argument function-reference calls by caseIndex. Each index fixes both the receiver's
 * type and the argument's type. A receiver or value of the wrong type therefore throws
 * ClassCastException. Receivers include PodcastDetailsFragment, PrinoLinDetailsFragment,
 * HomeFragment, several view models and DraggableState. Most branches return Unit. Only case 3
 * returns a lookup result and case 25 returns the consumed drag amount. Any index not listed,
 * including negatives and values above 28, falls through to the HomeViewModel click branch.
 */
package app.episode.flow

import accountsettings.AccountSettingsViewModel
import accountsettings.ChangeNameViewModel
import accountsettings.ListSelectionViewModel
import accountsettings.StateMapper
import accountsettings.StateUpdater
import analytics2.AnalyticsEventType
import app.prinolin.PrinoLinViewModel
import app.prinolin.ResetAllHandler
import h7.EmptyState2
import app.common.flow.ActionFlow
import app.common.flow.FlowSource
import app.common.flow.FlowUtils
import app.common.flow.TransformFlow
import app.main.DispatchingLambda
import app.main.StateUpdate
import app.follow.ListSaver
import app.follow.ShowFetcher
import app.home.screen.HomeViewModel
import app.lambda.UiStateReducer
import app.playback.PodcastInteractor
import app.playlist2.SuspendHandler
import app.playlist2.UriStateUpdater
import app.podcast.ui.ComposeUiUtils
import app.rating.data.FlowMapAction
import app.state.ToggleStateUpdate
import app.support2.EventPayload
import app.support2.SupportUiState
import app.support2.SupportViewModel
import app.ui3.DraggableState
import com.telberia.podcast.R
import com.telberia.podcast.modules.home.article.series.presentation.PrinoLinDetailsFragment
import com.telberia.podcast.modules.home.podcast.presentation.PodcastDetailsFragment
import com.telberia.podcast.modules.home.presentation.HomeFragment
import navigation.NavOptions

/**
 * The first six parameters go unchanged to FunctionReferenceImpl, which exposes receiver to the
 * branches below. caseIndex alone selects the behaviour.
 */
class PodcastFunctionAdapter(arity: Int, receiver: Any?, owner: Class<*>?, name: String, signature: String, flags: Int, val caseIndex: Int) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // The numeric argument becomes a float paired with the "APP_RATING" key. That pair
                // goes to navigateToDestination, and cases 22 and 28 do the same for other
                // fragments.
                val p: Pair<String, Any?> = Pair("APP_RATING", (value as Number).toFloat())
                ComposeUiUtils.navigateToDestination(receiver as PodcastDetailsFragment, android.support.v4.media.session.b_2.P(p))
                return Unit
            }
            1 -> {
                // The value is truncated to Int and passed with 3 to b_2.A. The result is shown
                // through b_2.Q against the fragment's context, and case 23 mirrors this.
                androidx.appcompat.app.b_2.Q(androidx.appcompat.app.b_2.A((value as Number).toInt(), 3), (receiver as PodcastDetailsFragment).requireContext())
                return Unit
            }
            2 -> {
                // The argument is ignored, and only the error_playing_audio string is used.
                androidx.appcompat.app.b_2.Q(androidx.appcompat.app.b_2.z(R.string.error_playing_audio), (receiver as PodcastDetailsFragment).requireContext())
                return Unit
            }
            3 -> {
                // The result of hasEpisode is returned as is, so callers get a value rather than
                // Unit.
                return (receiver as PodcastInteractor).hasEpisode(value as String)
            }
            // Cases 4, 5 and 7 build the same StateUpdate from the string and differ only in the
            // tag: 21, 22 or 20.
            4 -> {
                (receiver as SupportViewModel).updateStateQuietly(StateUpdate(value as String, 21))
                return Unit
            }
            5 -> {
                (receiver as SupportViewModel).updateStateQuietly(StateUpdate(value as String, 22))
                return Unit
            }
            6 -> {
                (receiver as SupportViewModel).updateStateQuietly(UriAction(value as EventPayload, 2))
                return Unit
            }
            7 -> {
                (receiver as SupportViewModel).updateStateQuietly(StateUpdate(value as String, 20))
                return Unit
            }
            8 -> {
                val uri = value as android.net.Uri
                val viewModel = receiver as SupportViewModel

                // Uri updates are applied only while the current action is something other than
                // EmptyState2. Otherwise the call does nothing.
                if ((viewModel.currentState as SupportUiState).action !is EmptyState2) {
                    viewModel.updateStateQuietly(UriStateUpdater(uri, 4))
                }
                return Unit
            }
            // Cases 9 to 11 first store the string with tags 26, 28 or 29. They then queue a
            // StateUpdater that holds the same view model, in that order.
            9 -> {
                (receiver as AccountSettingsViewModel).updateStateQuietly(StateUpdate(value as String, 26))
                (receiver as AccountSettingsViewModel).updateStateQuietly(StateUpdater(receiver as AccountSettingsViewModel, 0))
                return Unit
            }
            10 -> {
                (receiver as AccountSettingsViewModel).updateStateQuietly(StateUpdate(value as String, 28))
                (receiver as AccountSettingsViewModel).updateStateQuietly(StateUpdater(receiver as AccountSettingsViewModel, 0))
                return Unit
            }
            11 -> {
                (receiver as AccountSettingsViewModel).updateStateQuietly(StateUpdate(value as String, 29))
                (receiver as AccountSettingsViewModel).updateStateQuietly(StateUpdater(receiver as AccountSettingsViewModel, 0))
                return Unit
            }
            12 -> {
                val visibility = value as String
                val viewModel = receiver as ListSelectionViewModel
                // The mapped string is applied before reducer 16, and case 13 repeats this pattern
                // with tags 1 and 20. Both steps pass false as the first argument.
                viewModel.updateStateInternal(false, StateMapper(visibility, 0))

                viewModel.updateStateInternal(false, UiStateReducer(16))

                return Unit
            }
            13 -> {
                val list = value as String
                val viewModel = receiver as ChangeNameViewModel
                viewModel.updateStateInternal(false, StateMapper(list, 1))

                viewModel.updateStateInternal(false, UiStateReducer(20))

                return Unit
            }
            14 -> {
                (receiver as PrinoLinViewModel).handleItemClick(value as String)
                return Unit
            }
            15 -> {
                val crewId = value as String
                val viewModel = receiver as PrinoLinViewModel
                // DispatchingLambda captures the view model and crew id, and the update runs with
                // tag 23.
                viewModel.updateStateInternal(
                    false,
                    DispatchingLambda(23, viewModel, crewId)
                )
                return Unit
            }
            16 -> {
                (receiver as PrinoLinViewModel).handlePairSelection(value as Pair<String, String?>)
                return Unit
            }
            17 -> {
                val fragment = receiver as PrinoLinDetailsFragment
                // Navigation uses the fragment's self action and reuses its current arguments. The
                // destination is therefore opened again with the same inputs.
                com.bumptech.glide.f_2.K(fragment)
                    .navigate(
                        R.id.action_prinoLinDetailsFragment_self,
                        fragment.arguments,
                        NavOptions(false, false, R.id.action_prinoLinDetailsFragment_self, true, false, -1, -1, -1, -1)
                    )
                return Unit
            }
            18 -> {
                (receiver as PrinoLinViewModel).updateStateQuietly(ToggleStateUpdate(value as Boolean, 12))
                return Unit
            }
            19 -> {
                val userId = value as String
                val viewModel = receiver as PrinoLinViewModel
                // A subscribed state only triggers the FollowUser permission handling. Following
                // or unfollowing happens only when the state is unsubscribed and followAction
                // differs from EmptyState2.
                if (viewModel.currentState.isSubscribed) {
                    viewModel.permissionHandler.handle(AnalyticsEventType.FollowUser)
                } else if (viewModel.currentState.followAction != EmptyState2) {

                    // Nothing happens if there is no podcast, no crew, or no member whose id
                    // matches. If ids repeat, only the first match is used.
                    viewModel.currentState.podcast
                        ?.crew
                        ?.firstOrNull { it.id == userId }
                        ?.let { crew ->
                            viewModel.updateStateQuietly(CrewStateUpdate(crew, 5))

                            // The follow flag is read from the crew as found, so the choice below
                            // reflects its state before this call.
                            val isFollowed = crew.isFollowed

                            val preferences = viewModel.preferences
                            // Both the follow and the unfollow flow run on this dispatcher through
                            // flowOn.
                            val io = preferences.dispatcher
                            val repo = preferences.repository

                            // Follow when not yet followed, otherwise unfollow
                            val flow =
                                if (!isFollowed) {
                                    FlowUtils.flowOn(FlowMapAction(FlowSource(ListSaver(repo, userId, null)), 5), io)
                                } else {
                                    FlowUtils.flowOn(FlowMapAction(FlowSource(ShowFetcher(repo, userId, null)), 7), io)
                                }

                            // The chosen flow is wrapped with ResetAllHandler before anything
                            // collects it.
                            val dispatchedFlow =
                                TransformFlow(flow, ResetAllHandler(viewModel, null), 1)

                            // Collection starts immediately in the scope obtained for the view
                            // model. SuspendHandler receives the same crew member.
                            FlowUtils.launchIn(
                                ActionFlow(
                                    dispatchedFlow,
                                    SuspendHandler(viewModel, crew, null, 7)
                                ),
                                androidx.lifecycle.X_2.k(viewModel)
                            )
                        }
                }
                return Unit
            }
            20 -> {
                (receiver as PrinoLinViewModel).handleItemSelection(value as String)
                return Unit
            }
            21 -> {
                (receiver as PrinoLinViewModel).handleItemAction(value as String)
                return Unit
            }
            22 -> {
                val p: Pair<String, Any?> = Pair("APP_RATING", (value as Number).toFloat())
                ComposeUiUtils.navigateToDestination(receiver as PrinoLinDetailsFragment, android.support.v4.media.session.b_2.P(p))
                return Unit
            }
            23 -> {
                androidx.appcompat.app.b_2.Q(androidx.appcompat.app.b_2.A((value as Number).toInt(), 3), (receiver as PrinoLinDetailsFragment).requireContext())
                return Unit
            }
            24 -> {
                androidx.appcompat.app.b_2.Q(androidx.appcompat.app.b_2.z(R.string.error_playing_audio), (receiver as PrinoLinDetailsFragment).requireContext())
                return Unit
            }
            25 -> {
                // Applies the drag delta and returns the amount actually consumed
                val delta = (value as Number).toFloat()
                // Offset and position are stored in mutable float holders owned by the state and
                // updated in place.
                val state = receiver as DraggableState
                var consumed = 0.0f
                // A locked state ignores the delta, reports 0 consumed and leaves the position
                // unchanged.
                if (!state.isLocked()) {
                    val offset = state.dragOffset
                    var newOffset = offset.floatValue + delta
                    // The offset never goes below zero. For example, offset 10 with delta -15
                    // clamps to 0.
                    if (newOffset < 0.0f) {
                        newOffset = 0.0f
                    }
                    // Consumed is measured after clamping, so the earlier example reports -10
                    // rather than -15.
                    consumed = newOffset - offset.floatValue
                    offset.floatValue = newOffset
                    val threshold = state.threshold
                    val position =
                        if (state.adjustedOffset() <= threshold.floatValue) {
                            state.adjustedOffset()
                        } else {
                            // Past the threshold the movement is damped
                            val tension = com.bumptech.glide.f_2.D(Math.abs(state.adjustedOffset() / threshold.floatValue) - 1.0f, 0.0f, 2.0f)
                            // With a tension of 1 this gives 1 - 1/4 = 0.75, so a threshold of 100
                            // yields position 175. A tension of 2 gives 1, which yields 200.
                            val tensionPercent = tension - Math.pow(tension.toDouble(), 2.0).toFloat() / 4
                            val extra = threshold.floatValue * tensionPercent
                            threshold.floatValue + extra
                        }
                    // Position is written only in the unlocked path, after the offset update.
                    state.position.floatValue = position
                }
                return consumed
            }
            // Cases 26 and 27 forward the string to HomeViewModel selection and action handlers.
            26 -> {
                (receiver as HomeViewModel).handleItemSelection(value as String)
                return Unit
            }
            27 -> {
                (receiver as HomeViewModel).handleItemAction(value as String)
                return Unit
            }
            28 -> {
                val p: Pair<String, Any?> = Pair("APP_RATING", (value as Number).toFloat())
                ComposeUiUtils.navigateToDestination(receiver as HomeFragment, android.support.v4.media.session.b_2.P(p))
                return Unit
            }
            else -> {
                (receiver as HomeViewModel).handleItemClick(value as String)
                // This is reached after handleItemClick for every index without its own branch.
                return Unit
            }
        }
    }
}
