/*
 * Holds the optional events for finishing registration and for changing the app language.
 */
package authentication.dialog

import app.events.UiEvent

data class OtpAuthenticationUIState(
    val onFinishRegistration: UiEvent<*>?,
    val changeAppLanguage: UiEvent<*>?
)
