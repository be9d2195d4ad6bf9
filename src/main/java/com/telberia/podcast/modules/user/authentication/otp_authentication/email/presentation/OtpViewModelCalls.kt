package com.telberia.podcast.modules.user.authentication.otp_authentication.email.presentation

import app.otp.OtpViewModel
import kotlinx.coroutines.flow.StateFlow
import otpstate.OtpFragmentState

/** The code step of the sign-in as EmailFragment reads OtpViewModel. */
val OtpViewModel.otpState: StateFlow<OtpFragmentState>
    get() = state

/** "m:ss" while the resend cooldown runs, empty once a new code may be asked for. */
val OtpViewModel.resendTimer: StateFlow<String>
    get() = timerText

fun OtpViewModel.onOtpChanged(code: String) = onCodeChange(code)

fun OtpViewModel.onVerifyOtpCode() = verifyCode()

fun OtpViewModel.resendOtp() = resendCode()

/** Clears the shown error: the code typed so far is set again, which drops the error. */
fun OtpViewModel.clearError() {
    if (state.value.errorRes != null) onCodeChange(state.value.code)
}
