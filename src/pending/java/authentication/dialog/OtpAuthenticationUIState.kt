package authentication.dialog

import h7.UiEvent

/**
 * Each field is null when that event is not pending.
 */
data class OtpAuthenticationUIState(
    val onFinishRegistration: UiEvent?,
    val changeAppLanguage: UiEvent?
)
