package com.telberia.podcast.modules.user.authentication.multi_auth.conflict.presentation

import app.auth.ui.NormeNoUiState
import app.auth.ui.NormeNoViewModel
import app.events.UiEvent

/** A one-time-code request the conflict screen hands to the sign-in flow. */
sealed interface OtpRequestAction {
    val target: String
}

/** Request a code by email to [target]. */
data class RequestOTPByEmailAction(override val target: String) : OtpRequestAction

/** Request a code by SMS to [target]. */
data class RequestOTPByPhoneAction(override val target: String) : OtpRequestAction

/**
 * Hands the request to the sign-in flow as the entry state's one-shot event; the screen observing
 * the shared view model consumes it once and starts the matching OTP step.
 */
fun NormeNoViewModel.sendRequest(action: OtpRequestAction) {
    dispatch { state -> (state as NormeNoUiState).copy(event = UiEvent(action)) }
}
