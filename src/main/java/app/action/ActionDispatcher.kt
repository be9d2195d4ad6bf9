/*
 * Routes one callback to one of many unrelated behaviours, chosen by the integer fixed at
 * construction and applied to the argument together with the captured target. Each branch casts
 * the argument and the target to the types that branch expects, then does one of four things:
 * returns a copied UI state with new fields or a one-shot UiEvent, returns a transformed Compose
 * Modifier, returns a Boolean, or performs navigation or another side effect and returns Unit. Any
 * selector outside 0 to 28 falls into the last branch, which expects a Throwable. A kind paired
 * with arguments of the wrong types fails with ClassCastException at the branch's first cast. No
 * state is kept beyond the two constructor fields.
 */
package app.action

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.auth.mapping.toAccountConflictTelleTo
import app.auth.method.AuthMethod
import app.auth.request.AuthMethodRequest
import app.auth5.AuthResult as AuthStep
import app.auth5.EmailVerificationRequired
import app.auth5.ExistingAccountFound
import app.auth5.PhoneVerificationRequired
import app.auth5.SuccessfulAuth
import app.episode.EpisodeCommentInteractionState
import app.episode.EpisodeCommentsUIState
import app.episode.EpisodeDetailsViewModel
import androidx.compose.ui.graphics.Brush as ExtendedFeatureToggle
import app.home.model2.Chapter
import app.home.model2.HomeSection
import app.home.model.ItemCountState
import app.home.reference.PriraRaRequest
import app.lambda.SectionItemClickParams
import app.main.FunctionAdapter
import app.prirara.RemoveMusicProgressUIState
import app.navigation.navigateIfPresent
import app.playback2.FullPlayerUIState
import app.playback2.FullPlayerViewModel
import app.playback2.PlayerUIState
import app.playback2.SleepMoodOption as SleepTimerOption
import app.playback2.UserTimelineProfileNavigationParams
import app.player.PlaybackServiceImpl
import app.presentation.actions.ActionsUiState
import app.presentation.actions.ActionsViewModel
import h7.ContentSettings
import app.events.UiEvent
import app.sync3.SyncedPlayingEpisode
import app.timeline2.IntStateUpdate
import app.timeline2.TimelineFeedUIState
import app.timeline2.TimelineFeedViewModel
import app.timeline.model.TimelineType
import app.ui.modifier.applyScrollState
import auth.otp.ActionToPhoneConflictFragment
import auth.otp.NormeNoOTPUIState
import auth.otp.NormeNoOtpViewModel
import auth.otp.OtpTarget
import androidx.fragment.app.Fragment
import com.telberia.podcast.modules.timeline.notifications.presentation.NotificationsFragment
import com.telberia.podcast.modules.user.authentication.multi_auth.otp.presentation.NormeNoOTPVerifyingFragment
import kotlinx.coroutines.flow.update
import library.favorites.presentation.FavoritesPlaylistToEpisodeDetailsAction
import normeno.home.NormeNoHomeUiState
import player.ui.PlayerControlBarUIModel

/**
 * A single callback shared by several screens: [kind] selects the behaviour and
 * [target] is the object the callback was created with.
 */
class ActionDispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    /**
     * The result type depends on kind, so a caller must know which selector it built with to use
     * the return value; side-effect branches always return Unit.
     */
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            // -----------------------------------------------------------------------
            // 0) Channel detail section item click → open the matching details screen
            // -----------------------------------------------------------------------
            0 -> {
                // A null or differently typed argument throws ClassCastException here, before any
                // navigation is attempted.
                val params = value as SectionItemClickParams
                val fragment = target as Fragment
                // The same id is passed to whichever destination is chosen; only the action class
                // differs by item type.
                val container = params.id
                // Navigation depends on enum declaration order: ordinal 0 is episode, 1 is
                // podcast, 2 is playlist. Reordering the enum changes the destination. Any other
                // ordinal throws IllegalStateException.
                val direction: NavDirections = when (params.type.ordinal) {
                    0 -> ChannelToEpisodeDetailsAction(container)
                    1 -> ChannelToPodcastDetailsAction(container)
                    2 -> ChannelToPlaylistDetailsAction(container)
                    else -> error("item not handled $params")
                }
                navigateIfPresent(direction, fragment)
                Unit
            }

            // -----------------------------------------------------------------------
            // 1) Home section selection tracking
            // -----------------------------------------------------------------------
            1 -> {
                // Returns true when the candidate has the same id as the captured section, so this
                // kind works as a predicate; two distinct sections with equal ids count as a
                // match.
                val candidate = value as HomeSection<*>
                val section = target as HomeSection<*>
                candidate.id == section.id
            }

            // -----------------------------------------------------------------------
            // 2) Auth / login flow: request e-mail authentication
            // -----------------------------------------------------------------------
            2 -> {
                val state = value as ActionsUiState
                val viewModel = target as ActionsViewModel
                // The e-mail comes from the view model's currentState, not from the state passed
                // in, so if the two differ the view model's value is used in the request.
                state.copy(
                    actionState = ContentSettings,
                    event = UiEvent(null, AuthMethodRequest(AuthMethod.EMAIL, viewModel.currentState.email)),
                )
            }

            // -----------------------------------------------------------------------
            // 3) Transform modifier by applying a ScrollState
            // -----------------------------------------------------------------------
            3 -> {
                val modifier = value as Modifier
                val scrollState = target as ScrollState
                // The branch returns whatever applyScrollState produces, so callers can keep
                // chaining modifiers on the result.
                modifier.applyScrollState(scrollState)
            }

            // -----------------------------------------------------------------------
            // 4) Focus requester → Compose modifier
            // -----------------------------------------------------------------------
            4 -> {
                val modifier = value as Modifier
                val focusRequester = target as FocusRequester
                // The same FocusRequester instance must later be used to request focus, because
                // only that instance is attached to this modifier.
                modifier.focusRequester(focusRequester)
            }

            // -----------------------------------------------------------------------
            // 5) Pair passthrough adapter
            // -----------------------------------------------------------------------
            5 -> {
                // The cast checks only that the argument is a Pair; its element types are not
                // checked, and the adapter's result is discarded.
                val pair = value as Pair<*, *>
                (target as FunctionAdapter).invoke(pair)
                Unit
            }

            // -----------------------------------------------------------------------
            // 6) Fragment callback passthrough
            // -----------------------------------------------------------------------
            6 -> {
                val pair = value as Pair<*, *>
                (target as (Any?) -> Any?).invoke(pair)
                Unit
            }

            // -----------------------------------------------------------------------
            // 7) Favorites playlist item click → open episode details
            // -----------------------------------------------------------------------
            7 -> {
                val pair = value as Pair<*, *>
                val fragment = target as Fragment
                // Only the first element is used and it must be a String; the second element is
                // ignored.
                val id = pair.first as String
                navigateIfPresent(FavoritesPlaylistToEpisodeDetailsAction(id), fragment)
                Unit
            }

            // -----------------------------------------------------------------------
            // 8) Remove-music progress updater
            // -----------------------------------------------------------------------
            8 -> {
                val state = value as RemoveMusicProgressUIState
                val request = target as PriraRaRequest
                val requiredTimeToFinish = request.requiredTimeToFinish
                // Both totalTime and processedTime take requiredTimeToFinish; for example a value
                // of 120 yields totalTime 120 and processedTime 120, while episodeId comes from
                // the request.
                state.copy(
                    episodeId = request.episodeId,
                    totalTime = requiredTimeToFinish,
                    processedTime = requiredTimeToFinish,
                )
            }

            // -----------------------------------------------------------------------
            // 9) Multi-auth home navigation events mapping
            // -----------------------------------------------------------------------
            9 -> {
                val state = value as NormeNoHomeUiState
                // Each auth outcome sets exactly one event field on the copy and leaves the others
                // as they were; only ExistingAccountFound carries a payload, the mapped user,
                // while the rest carry Unit.
                when (val authStep = target as AuthStep) {
                    is EmailVerificationRequired -> {
                        state.copy(redirectToEmail = UiEvent(null, Unit))
                    }

                    is ExistingAccountFound -> {
                        state.copy(onExistingAccountFound = UiEvent(null, authStep.user.toAccountConflictTelleTo()))
                    }

                    is PhoneVerificationRequired -> {
                        state.copy(redirectToPhone = UiEvent(null, Unit))
                    }

                    is SuccessfulAuth -> {
                        state.copy(onSignInSuccess = UiEvent(null, Unit))
                    }
                }
            }

            // -----------------------------------------------------------------------
            // 10) Make the modifier clickable with the given action
            // -----------------------------------------------------------------------
            10 -> {
                val modifier = value as Modifier
                // The cast is unchecked; the action's return value is dropped because the click
                // handler returns Unit.
                val action = target as () -> Any?
                // The click runs the action (what ActionLambda's selector 19 does with it).
                modifier.clickable(onClick = { action() })
            }

            // -----------------------------------------------------------------------
            // 11) Code passthrough adapter
            // -----------------------------------------------------------------------
            11 -> {
                val code = value as String
                val provider = target as ExtraPartProvider
                // The provider's result must be a String, otherwise ClassCastException is thrown
                // after the provider has already run.
                provider.invoke(code) as String
            }

            // -----------------------------------------------------------------------
            // 12) OTP target navigation handling
            // -----------------------------------------------------------------------
            12 -> {
                val otpTarget = value as OtpTarget
                val fragment = target as NormeNoOTPVerifyingFragment
                // StartLogin goes to the fragment's session view model, while the other targets
                // navigate; ExternalNavigation and BackNavigation use two different fixed action
                // ids, and AccountConflict forwards its conflictParams.
                when (otpTarget) {
                    OtpTarget.StartLogin -> {
                        fragment.sessionViewModel.startLogin()
                    }

                    OtpTarget.ExternalNavigation -> {
                        navigateIfPresent(ActionOnlyNavDirections(2131361993), fragment)
                    }

                    is OtpTarget.AccountConflict -> {
                        navigateIfPresent(ActionToPhoneConflictFragment(otpTarget.conflictParams), fragment)
                    }

                    OtpTarget.BackNavigation -> {
                        navigateIfPresent(ActionOnlyNavDirections(2131361994), fragment)
                    }
                }
                Unit
            }

            // -----------------------------------------------------------------------
            // 13) OTP result → publish the navigation target
            // -----------------------------------------------------------------------
            13 -> {
                val state = value as NormeNoOTPUIState
                val otpTarget = target as OtpTarget
                // verifyAction is reset to ContentSettings together with publishing the target, so
                // both changes land in a single state copy.
                state.copy(
                    verifyAction = ContentSettings,
                    navigationCommand = UiEvent(null, otpTarget),
                )
            }

            // -----------------------------------------------------------------------
            // 14) Resend cooldown handling
            // -----------------------------------------------------------------------
            14 -> {
                val cooldownMillis = value as Long
                val viewModel = target as NormeNoOtpViewModel
                // canResend is cleared only while it is still true, so repeated ticks do not issue
                // redundant state updates.
                if (viewModel.currentState.canResend) {
                    viewModel.updateStateQuietly { it.copy(canResend = false) }
                }
                // Integer division truncates to whole seconds: 4999 becomes 4 and 999 becomes 0.
                viewModel.resendCooldown.update { cooldownMillis / 1000 }
                Unit
            }

            15 -> {
                val modifier = value as Modifier
                // ExtendedFeatureToggle is an import alias for Compose's Brush, so the target must
                // be a Brush.
                val toggle = target as ExtendedFeatureToggle
                androidx.compose.foundation.a_2.a(modifier, toggle)
            }

            // Synced playing episode → full player state
            16 -> {
                val state = value as FullPlayerUIState
                val result = target as SyncedPlayingEpisode
                // playableMedia is taken from the nested update while syncState comes from the
                // result itself.
                val playable = result.playingEpisodeUpdate.playableMedia
                state.copy(
                    action = ContentSettings,
                    playableMedia = playable,
                    syncState = result.state,
                )
            }

            // Displayed chapter and slider progress → full player state
            17 -> {
                val state = value as FullPlayerUIState
                val pair = target as Pair<*, *>
                // The first element must be a Chapter; the second may be any Number and is
                // converted to Float, so an Int 1 becomes 1.0f.
                val chapter = pair.first as Chapter
                val position = chapter.position
                state.copy(
                    chapterPlayingProgress = (pair.second as Number).toFloat(),
                    playingChapter = chapter,
                    playingChapterPosition = position,
                )
            }

            // The argument is ignored; the copy is built from the view model's currentState, so
            // any state passed in is discarded.
            18 -> {
                (target as FullPlayerViewModel).currentState.copy(
                    dismissEvent = UiEvent(null, Unit),
                )
            }

            19 -> {
                val state = value as PlayerUIState
                val params = target as UserTimelineProfileNavigationParams
                // The profile parameters become the payload of a one-shot event.
                state.copy(loadUserProfile = UiEvent(null, params))
            }

            20 -> {
                val state = value as PlayerUIState
                val player = target as PlaybackServiceImpl
                state.copy(player = player)
            }

            21 -> {
                (value as PlayerUIState).copy(selectedTimerOption = target as SleepTimerOption)
            }

            22 -> {
                val modifier = value as Modifier
                val model = target as PlayerControlBarUIModel
                // Only the model's sliderWidthFraction is passed along with the modifier; other
                // model fields are not used.
                androidx.compose.foundation.layout.d_2.c(modifier, model.sliderWidthFraction)
            }

            // Digits-only sanitizer
            23 -> {
                val input = value as String
                val adapter = target as (Any?) -> Any?
                adapter.invoke(input.filter { it.isDigit() })
                Unit
            }

            24 -> {
                // The argument is ignored; only the captured fragment is used.
                val fragment = target as NotificationsFragment
                val message = androidx.appcompat.app.b_2.A(2131952417, 3)
                // requireContext throws IllegalStateException when the fragment is not attached to
                // a context.
                val context = fragment.requireContext()
                androidx.appcompat.app.b_2.Q(message, context)
                Unit
            }

            25 -> {
                (target as EpisodeDetailsViewModel).currentState.copy(
                    refreshEvent = UiEvent(null, Unit),
                )
            }

            26 -> {
                val state = value as EpisodeCommentsUIState
                val interaction = target as EpisodeCommentInteractionState
                // Both interaction fields are replaced together from the same snapshot; all other
                // comment state is kept.
                state.copy(
                    newlyInteractedComments = interaction.newlyInteractedComments,
                    commenterState = interaction.commenters,
                )
            }

            27 -> {
                val state = value as EpisodeCommentsUIState
                val countState = target as ItemCountState
                val comments = countState.comments
                state.copy(
                    commentsCount = countState.count.toString(),
                    comments = comments,
                    commentsState = ContentSettings,
                )
            }

            28 -> {
                val state = value as TimelineFeedUIState
                val timelineType = target as TimelineType
                // Only the active timeline type is replaced; all other feed state is kept.
                state.copy(activeTimelineType = timelineType)
            }

            // Error → translated message on the timeline state
            else -> {
                // Every selector not handled above lands here, including negative values, so the
                // argument must be a Throwable.
                val error = value as Throwable
                val viewModel = target as TimelineFeedViewModel
                // The view model maps the error to a message resource, which is then passed to
                // updateState inside an IntStateUpdate.
                val messageRes = viewModel.errorMessageRes(error)
                viewModel.updateState(
                    switchOffLoadingStates = false,
                    update = IntStateUpdate(messageRes, 1),
                )
                Unit
            }
        }
    }
}
