/*
 * Releases what a view model holds open. Kind 0 cancels an episode details view model's coroutine
 * scope. Any other kind cancels an OTP view model's resend timer and marks it not running.
 */
package app.main

import app.common.BaseViewModel
import app.otp.OtpViewModel
import kotlinx.coroutines.cancel
import logging.Logger

class ResourceCloser(val viewModel: BaseViewModel<*>, val kind: Int) : AutoCloseable {
    override fun close() {
        when (kind) {
            0 -> (viewModel as EpisodeDetailsViewModel).scopeHolder.scope.cancel()
            else -> {
                val otpViewModel = viewModel as OtpViewModel
                Logger.v("InvitationsViewModel", "close() called")
                val resendTimer = otpViewModel.resendTimer
                resendTimer.timer?.cancel()
                resendTimer.isRunning = false
            }
        }
    }
}
