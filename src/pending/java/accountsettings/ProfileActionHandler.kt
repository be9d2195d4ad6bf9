/*
 * Runs one of two account actions on AccountSettingsViewModel, chosen by tag. Tag 0 clears the
 * canDeleteProfile event. Any other tag sends the edited form through the profile repository,
 * passes each result through PlaybackController, ProfileChangeTracker and ShowRetryCoroutine in
 * that order, and lets DeleteProfileErrorCoroutine collect it in the view model's scope.
 */
package accountsettings

import androidx.lifecycle.viewModelScope
import app.common.flow.collectIn
import app.common.flow.requestFlow
import app.fetch.FetchProfileLambda
import app.fetch.RequestFlowLambda
import h7.EmptyState2

class ProfileActionHandler(
    private val tag: Int,
    private val owner: AccountSettingsViewModel,
) : () -> Any? {

    override fun invoke(): Any? = when (tag) {
        0 -> {
            owner.updateState<AccountSettingsUIState> { copy(canDeleteProfile = null) }
            Unit
        }
        else -> {
            val s = owner.currentState as AccountSettingsUIState
            // Starts only while updating is enabled and neither the update nor the delete action
            // is in its EmptyState2 state; a null form also starts nothing.
            if (s.isEnableToUpdate && s.updateProfileAction !is EmptyState2 && s.deleteAccountAction !is EmptyState2) {
                s.form?.let { form ->
                    val profileRepository = owner.profileRepository
                    requestFlow(RequestFlowLambda(profileRepository, form), { FetchProfileLambda(profileRepository)() })
                        .transform { value -> PlaybackController(owner)(value) }
                        .transform { value -> ProfileChangeTracker(owner)(value) }
                        .transform { value -> ShowRetryCoroutine(owner)(value) }
                        .collectIn(scope = owner.viewModelScope) {
                        DeleteProfileErrorCoroutine(owner, 1)(it)
                    }
                }
            }
            Unit
        }
    }
}
