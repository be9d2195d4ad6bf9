package app.flow

import app.actions.ByIdUseCase
import app.state.UserTimelineProfileUIState
import kotlinx.coroutines.flow.first
import timeline.UserTimelineProfileDetails

/**
 * A refresh request of the user's activity (the first one comes at once): the shown user's timeline
 * profile is loaded (ByIdUseCase kind 5) and put into the state, as the signed-in user's own or
 * another's, with the guest flag of the stored session; then the profile feed reloads from its start.
 */
class RefreshCollector(
    private val viewModel: UserActivityProfileViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(request: Any?) {
        val userId = viewModel.currentState().id
        val details = ByIdUseCase(viewModel.activityRepository.profiles).execute(userId).first() as UserTimelineProfileDetails
        val me = viewModel.sessionCheck.signedInUser()
        viewModel.updateStateQuietly(ProfileStateUpdate(2, details.profile, details.profile.id == me?.id))
        viewModel.updateStateQuietly { (it as UserTimelineProfileUIState).copy(isGuestUser = me == null) }
        viewModel.loadFeeds(true)
    }
}
