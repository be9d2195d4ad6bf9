/*
 * Turns a failed account action into a new AccountSettingsUIState: invoked with the current state,
 * it returns a copy chosen by tag. Tag 0 handles an update failure, tag 1 a handle validation
 * failure, and every other tag a delete failure.
 */
package accountsettings

import app.auth3.HandleException
import app.auth3.HandleMinimumCharactersException
import app.auth3.HandleMinimumLettersException
import app.auth3.HandleNotAvailableException
import app.auth3.HandleValidationException
import uistate.FilteredState

class ProfileFailureReducer(
    private val tag: Int,
    private val owner: AccountSettingsViewModel,
    private val error: Throwable,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (tag) {
        0 -> {
            val state = p1 as AccountSettingsUIState
            val message = owner.actionFailureMessage(error)
            // Setting isEnableToUpdate back to true lets ProfileActionHandler start another
            // update, since it only sends the form while that flag is true.
            state.copy(isEnableToUpdate = true, updateProfileAction = FilteredState(message))
        }
        // The handle's exception subtype picks one of four message resources; any HandleException
        // other than the three named ones gets the fallback.
        1 -> {
            val state = p1 as AccountSettingsUIState
            // message resource for each kind of handle failure (the handle_error_* strings, as UsernameViewModel.errorMessageRes maps them)
            val message = when (error as HandleException) {
                is HandleMinimumCharactersException -> 2131951940
                is HandleMinimumLettersException -> 2131951941
                is HandleNotAvailableException -> 2131951938
                else -> 2131951939
            }
            state.copy(isEnableToUpdate = true, changeHandleError = FilteredState(message))
        }
        else -> {
            val state = p1 as AccountSettingsUIState
            val message = owner.commonFailureMessage(error)
            // A delete failure only replaces deleteAccountAction; isEnableToUpdate keeps whatever
            // value it had.
            state.copy(deleteAccountAction = FilteredState(message))
        }
    }
}
