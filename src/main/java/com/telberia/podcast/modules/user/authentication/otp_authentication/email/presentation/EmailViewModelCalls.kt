package com.telberia.podcast.modules.user.authentication.otp_authentication.email.presentation

import app.feature.LocalizedAppContext
import app.common.state.FilteredState
import app.screens2.EmailUiState
import app.screens2.EmailViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * The email step of the sign-in (EmailFragment) on EmailViewModel: the email typed, the check of
 * the address (submitEmail) and the confirmation request it leads to.
 */
@Suppress("UNCHECKED_CAST")
val EmailViewModel.emailState: StateFlow<EmailUiState>
    get() = state as StateFlow<EmailUiState>

fun EmailViewModel.onEmailChange(email: String) {
    setState(false) { (this as EmailUiState).copy(email = email.trim()) }
}

fun EmailViewModel.onEmailSubmit() = submitEmail()

/** A new code is asked for by checking the address again. */
fun EmailViewModel.onResendOtp() = submitEmail()

/** Leaves the code step: the address can be changed and sent again. */
fun EmailViewModel.onCancelOtp() {
    setState(false) { (this as EmailUiState).copy(checkEmailAction = null, redirectToConfirmEmail = null) }
}

/** Back to an empty email step. */
fun EmailViewModel.onResetState() {
    setState(false) { EmailUiState(null, null, null) }
}

fun EmailViewModel.clearError() {
    setState(false) {
        val current = this as EmailUiState
        if (current.checkEmailAction is FilteredState) current.copy(checkEmailAction = null) else current
    }
}

fun EmailViewModel.onDismissError() = clearError()

/** The message of a failed check (an empty or unknown address), or null. */
val EmailUiState.error: String?
    get() = (checkEmailAction as? FilteredState)?.let { LocalizedAppContext.appContext.getString(it.message) }

/** One-shot note of the email step: shown while the address check failed. */
val EmailUiState.message: String?
    get() = error
