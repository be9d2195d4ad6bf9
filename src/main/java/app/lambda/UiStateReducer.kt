/*
 * A single Function1 whose behaviour is fixed by the integer kind given at construction; invoke
 * switches on kind and casts the untyped argument to the type that branch expects. Most branches
 * take an immutable UI state and return a copy with one to three fields replaced, such as an
 * action set to EmptyState2 or ContentSettings or a one-shot UiEvent raised. The remaining
 * branches build a ContentTransform or a registration payload, or configure a JsonBuilder in
 * place. Passing a value of the wrong type for the kind makes the cast throw.
 */
package app.lambda

import androidx.compose.animation.ContentTransform
import androidx.compose.ui.Modifier
import app.json.UpdateUserProfileForm as AccountSettingsFormUiState
import app.json.FormValidation
import accountsettings.AccountSettingsUiState
import accountsettings.ChangeHandleFormUiState
import accountsettings.ChangeNameFormUiState
import accountsettings.ProfileUIState as ProfileUiState
import analytics2.AnalyticsEventType
import app.interests.ui.InterestsUIState
import app.home.model2.Interest
import h7.ContentSettings
import h7.EmptyState2
import app.events.UiEvent
import com.telberia.podcast.modules.core.data.configureJson
import com.telberia.podcast.modules.user.authentication.domain.RegistrationBroadcastPayload
import kotlinx.serialization.json.JsonBuilder

class UiStateReducer(
    private val kind: Int
) : Function1<Any?, Any?> {

    /**
     * No state survives between calls, and the result type changes with kind: a Modifier, a
     * ContentTransform, Unit, a copied state or a payload.
     */
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val modifier = value as Modifier
                androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 5.0f, 0.0f, 0.0f, 13)
            }

            // Kinds 1 and 2 give identical results: a new ContentTransform pairing the enter and
            // exit values built just below.
            1, 2 -> {
                val enter = androidx.compose.animation.b_2.c(null, 3)
                val exit = androidx.compose.animation.b_2.d(null, 3)
                ContentTransform(enter, exit)
            }

            // Returns Unit without casting the argument, so any value is accepted, including null.
            3 -> Unit
            4 -> {
                val state = value as AccountSettingsUiState
                // Same result as kind 10: only updateProfileAction is cleared to null, and every
                // other field is copied over.
                state.copy(updateProfileAction = null)
            }

            5 -> {
                val state = value as AccountSettingsUiState
                // Raises the network-error event with a Unit payload; kind 12 raises the same
                // event with an integer payload instead.
                state.copy(onShowNetworkError = UiEvent(null, Unit))
            }

            6 -> {
                val state = value as AccountSettingsUiState
                val form = state.form
                // A null form stays null, so validation only happens once a form exists.
                val updatedForm: AccountSettingsFormUiState? = if (form != null) {
                    // The name is checked first, so a form with a blank name and a blank handle
                    // gets FirstNameMissing, not UserHandleMissing; whitespace-only text such as
                    // two spaces counts as blank.
                    val validation: FormValidation = if (form.name.isBlank()) {
                        FormValidation.FirstNameMissing
                    } else {
                        val userHandle = form.userHandle
                        // A null handle counts as missing, the same as a blank one.
                        if (userHandle != null && !userHandle.isBlank()) {
                            FormValidation.Valid
                        } else {
                            FormValidation.UserHandleMissing
                        }
                    }
                    form.copy(validation = validation)
                } else {
                    null
                }
                state.copy(form = updatedForm)
            }

            7 -> {
                val state = value as AccountSettingsUiState
                val form = state.form
                // Flips isPublic, so true becomes false; with a null form the safe call yields
                // null and the state keeps a null form.
                state.copy(form = form?.copy(isPublic = !form.isPublic))
            }

            8 -> {
                val state = value as AccountSettingsUiState
                state.copy(deleteAccountAction = EmptyState2)
            }

            // Sets the delete action to ContentSettings and fires a redirect event in the same
            // copy, so both change together.
            9 -> (value as AccountSettingsUiState).copy(
                deleteAccountAction = ContentSettings,
                redirect = UiEvent(null, Unit)
            )

            10 -> (value as AccountSettingsUiState).copy(updateProfileAction = null)
            11 -> (value as AccountSettingsUiState).copy(initializeAction = EmptyState2)
            12 -> (value as AccountSettingsUiState).copy(onShowNetworkError = UiEvent(null, 2131952417))
            // In one copy, disables further updates, sets the profile update action to EmptyState2
            // and clears any earlier handle error.
            13 -> (value as AccountSettingsUiState).copy(
                isEnableToUpdate = false,
                updateProfileAction = EmptyState2,
                changeHandleError = null
            )
            14 -> (value as AccountSettingsUiState).copy(onUpdateProfileSuccess = UiEvent(null, Unit))
            15 -> {
                val state = value as ChangeHandleFormUiState
                state.copy(action = EmptyState2)
            }

            16 -> {
                val state = value as ChangeHandleFormUiState
                // Update is enabled only when the handle has some non-whitespace text, so " ab"
                // enables it and "   " does not.
                state.copy(isEnableToUpdate = !state.handle.isBlank())
            }

            17 -> (value as ChangeHandleFormUiState).copy(action = ContentSettings)
            18 -> (value as ChangeHandleFormUiState).copy(redirect = UiEvent(null, Unit))
            19 -> {
                val state = value as ChangeNameFormUiState
                state.copy(action = EmptyState2)
            }

            20 -> {
                val state = value as ChangeNameFormUiState
                // Same rule as kind 16, applied to the name field.
                state.copy(isEnableToUpdate = !state.name.isBlank())
            }

            21 -> (value as ChangeNameFormUiState).copy(action = ContentSettings)
            22 -> (value as ChangeNameFormUiState).copy(redirect = UiEvent(null, Unit))
            23 -> {
                val state = value as ProfileUiState
                state.copy(initializeAction = EmptyState2)
            }

            24 -> {
                // Payload format: "<type>,<value>"
                val text = value as String
                // Splitting "follow,42,x" gives three parts. Only the first two are read, so the
                // type text is "follow" and extra is "42".
                val parts = text.split(",")
                val typeValue = parts.firstOrNull() ?: ""
                val matched = AnalyticsEventType.all.firstOrNull { it.value == typeValue }
                // Text that matches no entry of AnalyticsEventType.all becomes Unknown rather than
                // failing.
                val type = matched ?: AnalyticsEventType.Unknown
                // A payload without a comma gives a null extra.
                val extra = parts.getOrNull(1)
                RegistrationBroadcastPayload(type, extra)
            }

            25 -> {
                val builder = value as JsonBuilder
                // Relaxes decoding so JSON keys with no matching property are skipped instead of
                // raising an error. The builder is changed in place and the branch returns Unit.
                builder.ignoreUnknownKeys = true
                Unit
            }

            26 -> (value as JsonBuilder).configureJson()
            27 -> {
                val state = value as InterestsUIState
                state.copy(submitAction = EmptyState2)
            }

            28 -> {
                val state = value as InterestsUIState
                state.copy(interestsAction = EmptyState2)
            }

            else -> {
                // Any kind not listed above, including negatives and values from 29 up, lands here
                // and returns an Interest copy with selected flipped.
                val interest = value as Interest
                interest.copy(selected = !interest.selected)
            }
        }
    }
}
