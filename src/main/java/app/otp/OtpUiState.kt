package app.otp

import app.events.UiEvent
import app.ui.compose3.ScreenComposables

/**
 * The OTP screen: the code typed so far and whether it has all six digits, a resend in progress,
 * the last error's message, the verify and resend actions' states, and the one-shot event sent once
 * the code is verified.
 */
data class OtpUiState(
    val otp: String = "",
    val isOtpComplete: Boolean = false,
    val isResending: Boolean = false,
    val errorMessage: String? = null,
    val verifyAction: ScreenComposables? = null,
    val resendAction: ScreenComposables? = null,
    val onVerified: UiEvent<*>? = null,
)
