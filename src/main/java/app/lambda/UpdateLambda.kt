package app.lambda

import auth.otp.NormeNoOTPUIState

/**
 * A state update of the OTP screen picked by [kind]. 24: the resend cooldown finished, so the code can be sent
 * again (NormeNoOtpViewModel's timer-finish update). No caller builds another kind; any other kind leaves the
 * state as it is.
 */
class UpdateLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = when (kind) {
        24 -> (state as NormeNoOTPUIState).copy(canResend = true)
        else -> state
    }
}
