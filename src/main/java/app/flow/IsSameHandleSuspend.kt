/*
 * Tells whether a profile's id matches the view model's current state id.
 */
package app.flow

import app.json.UserProfile

class IsSameHandleSuspend(private val viewModel: UserActivityProfileViewModel) {
    suspend operator fun invoke(profile: UserProfile): Boolean = viewModel.currentState.id == profile.id
}
