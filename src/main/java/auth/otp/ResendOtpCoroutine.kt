/*
 * Resends the code to the phone number or email held in the view model's state, chosen by otpType,
 * on the sender's d context. It then turns off resending and restarts the cooldown. A missing
 * target throws IllegalStateException before anything is sent, and the reset is skipped. The same
 * happens if sending fails, because exceptions reach the caller.
 */
package auth.otp

import kotlinx.coroutines.withContext
import auth.otp.OtpType

internal suspend fun resendOtp(viewModel: NormeNoOtpViewModel) {
    val provider = viewModel.crashReportingService
    when (viewModel.currentState().otpType) {
        OtpType.PHONE -> {
            provider.log("resendPhoneOtp: ${viewModel.currentState()}")
            val phone = viewModel.currentState().phoneNumber
                ?: throw IllegalStateException("Phone number is null")
            val sender = viewModel.otpSender
            withContext(sender.d) {
                sender.sendOtp(phone)
            }
        }

        OtpType.EMAIL -> {
            provider.log("resendEmailOtp: ${viewModel.currentState()}")
            val email = viewModel.currentState().email
                ?: throw IllegalStateException("Email is null")
            val sender = viewModel.otpSender
            withContext(sender.d) {
                sender.sendEmailOtp(email)
            }
        }
    }
    // Reset cooldown after successful resend

    viewModel.updateState { copy(canResend = false) }
    // canResend is set to false before the timer restarts. The timer's finish callback sets it to
    // true again about 60 seconds later.
    viewModel.startTimer()
}
