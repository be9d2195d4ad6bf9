package app.flow

import app.json.UserProfile
import app.flow.ProfileStateUpdate as ParamStateReducer

class HandleCheckSuspend(private val viewModel: UserActivityProfileViewModel) {
    suspend operator fun invoke(profile: UserProfile) {
        // Captured before the update, so updateContent runs only when the state held no profile
        // yet.
        val initialState = viewModel.currentState.profile != null
        val isProfile = profile.id == viewModel.currentState.id
        viewModel.updateStateQuietly(ParamStateReducer(2, profile, isProfile))
        // The id is read again from the state that was just updated
        if (!initialState) viewModel.updateContent(profile.id == viewModel.currentState.id)
    }
}
