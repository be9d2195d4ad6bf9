package app.ui.compose4

import app.screens.CountryInfo
import app.screens.PhoneAuthenticationViewModel
import app.screens.PhoneUIState

/**
 * A state change of a view model, run as a suspend task. kind selects it: 12 sets the phone
 * sign-in screen's country, 13 its typed phone number.
 */
class ViewModelTask(
    val kind: Int,
    val value: Any?,
    val viewModel: Any,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val phone = viewModel as PhoneAuthenticationViewModel
        when (kind) {
            12 -> phone.updateStateInternal(false) { state ->
                (state as PhoneUIState).copy(countryInfo = value as CountryInfo)
            }
            else -> phone.updateStateInternal(false) { state ->
                (state as PhoneUIState).copy(phoneNumber = value as String)
            }
        }
    }
}
