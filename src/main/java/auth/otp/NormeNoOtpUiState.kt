/*
 * Immutable state of the OTP verification screen; the view model never mutates it and only
 * replaces it with copies.
 */
package auth.otp

import auth.otp.OtpType
import app.ui.compose3.ScreenComposables
import app.events.UiEvent

data class NormeNoOTPUIState(
    val otp: String,
    val isOtpValid: Boolean,
    val verifyAction: ScreenComposables?,
    val resendAction: ScreenComposables?,
    val phoneNumber: String?,
    val email: String?,
    val otpType: OtpType,
    val canResend: Boolean,
    val navigationCommand: UiEvent<*>?,
    val error: String? = null,
    val isLoading: Boolean = false
    , val info: ui.InfoState? = null
) {

    /**
     * The code is masked with a fixed placeholder because the view model writes currentState()
     * into crash-reporting logs. Phone number and email are still printed, while error, isLoading
     * and info are left out.
     */
    override fun toString(): String {
        return "NormeNoOTPUIState(" +
                "otp='######', " +
                "isOtpValid=$isOtpValid, " +
                "verifyAction=$verifyAction, " +
                "resendAction=$resendAction, " +
                "phoneNumber=$phoneNumber, " +
                "email=$email, " +
                "otpType=$otpType, " +
                "canResend=$canResend, " +
                "navigationCommand=$navigationCommand" +
                ")"
    }
}
