package accountsettings

import app.json.FormValidation
import app.json.UpdateUserProfileForm

/**
 * The profile form with its validation worked out: a blank first name is reported before the
 * handle is checked, and a null or blank handle gives UserHandleMissing.
 */
fun UpdateUserProfileForm.buildValidState(): UpdateUserProfileForm = copy(
    validation = when {
        name.isBlank() -> FormValidation.FirstNameMissing
        userHandle.isNullOrBlank() -> FormValidation.UserHandleMissing
        else -> FormValidation.Valid
    },
)
