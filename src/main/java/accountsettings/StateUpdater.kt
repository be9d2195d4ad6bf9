/*
 * Recomputes whether the account settings form may be submitted (kind 0), or records an error in
 * the initialize action (any other kind). The check reads the view model's current state rather
 * than the passed value, and it may also write a validated form back into that state.
 */
package accountsettings
import com.telberia.podcast.R

import app.json.FormValidation
import uistate.ActionError

class StateUpdater(
    private val owner: AccountSettingsViewModel,
    private val kind: Int
) : Function1<Any, Any> {
    override fun invoke(value: Any): Any {
        when (kind) {
            0 -> {
                val state = value as AccountSettingsUiState
                val normalized = owner.currentState() as AccountSettingsUiState
                val normalizedForm = normalized.form
                val userProfile = normalized.userProfile
                // Nothing differs from the saved profile, so there is nothing to update
                if (normalizedForm?.imageUrl == userProfile?.imageUrl &&
                    normalizedForm?.name?.trim() == userProfile?.name?.trim() &&
                    normalizedForm?.lastName?.trim() == userProfile?.lastName?.trim() &&
                    normalizedForm?.userHandle?.trim() == userProfile?.userHandle?.trim() &&
                    normalizedForm?.isPublic == userProfile?.isPublic
                ) {
                    return state.copy(isEnableToUpdate = false)
                }
                // updateAndReturn stores the rebuilt, validated form in the owner's state as a
                // side effect, and only a Valid result enables updating.
                val valid =
                    (owner.updateAndReturn { it: AccountSettingsUiState ->
                        it.copy(form = it.form?.buildValidState())
                    } as AccountSettingsUiState)
                        .form?.validation == FormValidation.Valid
                return state.copy(isEnableToUpdate = valid)
            }

            else -> {
                // The passed value is ignored; the copy is built from the owner's current state.
                val state = owner.currentState() as AccountSettingsUiState
                return state.copy(
                    initializeAction = ActionError(R.string.error)
                )
            }
        }
    }
}
