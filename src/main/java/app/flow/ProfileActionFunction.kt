/*
 * Zero-argument action bound to the profile view model and selected by kind. Kind 0 toggles
 * following the profile's user. Guests get an auth prompt instead. For other users, a follow or
 * unfollow request flow is launched in the view model scope, with results and errors passed to
 * collectors, and the state is updated right away without waiting for the response. Any other kind
 * returns the current feeds and newly interacted comments as a CommentInteractionState.
 */
package app.flow

import androidx.lifecycle.viewModelScope
import analytics2.AnalyticsEventType
import app.follow.FollowBlock
import app.follow.UnfollowBlock
import app.shared.ProfileUpdate
import app.social.FollowResponseFlow
import app.social.dispatcher
import app.state.UserTimelineProfileUIState
import app.ui3.Loading
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ProfileActionFunction(
    val viewModel: UserActivityProfileViewModel,
    val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> {
            val vm = viewModel
            // Guests cannot follow, so the request is replaced by a sign-in prompt tagged with the
            // follow event.
            if ((vm.currentState() as UserTimelineProfileUIState).isGuestUser) {
                vm.followAuthPrompt.request(AnalyticsEventType.FollowUser)
            } else {
                val profile = (vm.currentState() as UserTimelineProfileUIState).profile
                // Nothing happens while no profile is loaded or while an action is already
                // Loading, so a second request is not started on top of a pending one.
                if (profile != null && (vm.currentState() as UserTimelineProfileUIState).action != Loading) {
                    val userId = (vm.currentState() as UserTimelineProfileUIState).id
                    val isFollowed = profile.isFollowed
                    val repository = vm.followRepository
                    val dispatcher = repository.dispatcher
                    val api = repository.api
                    val request = if (!isFollowed) {
                        FollowResponseFlow(flow(FollowBlock(api, userId, null)), 5).flowOn(dispatcher)
                    } else {
                        FollowResponseFlow(flow(UnfollowBlock(api, userId, null)), 7).flowOn(dispatcher)
                    }
                    request.flowOn(vm.dispatcher)
                        .onEach(FollowCollector(vm, null))
                        .catch(ProfileErrorHandler(vm, null, 6))
                        .launchIn(vm.viewModelScope)
                    vm.updateState(ProfileUpdate(profile, 9))
                }
            }
            Unit
        }
        else -> {
            val current = viewModel.currentState() as UserTimelineProfileUIState
            CommentInteractionState(current.feeds, current.newlyInteractedComments)
        }
    }
}
