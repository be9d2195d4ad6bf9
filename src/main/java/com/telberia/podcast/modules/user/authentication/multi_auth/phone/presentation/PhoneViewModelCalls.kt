package com.telberia.podcast.modules.user.authentication.multi_auth.phone.presentation

import android.telephony.PhoneNumberUtils
import app.screens.PhoneAuthenticationViewModel
import app.screens.PhoneUIState
import kotlinx.coroutines.flow.StateFlow

/** The phone sign-in step (PhoneAuthenticationFragment) on PhoneAuthenticationViewModel. */
@Suppress("UNCHECKED_CAST")
val PhoneAuthenticationViewModel.phoneState: StateFlow<PhoneUIState>
    get() = state as StateFlow<PhoneUIState>

/** The number typed so far, without the country prefix. */
val PhoneUIState.phone: String?
    get() = phoneNumber

/** Sends the code to the number typed (with its country prefix). */
fun PhoneAuthenticationViewModel.onPhoneSubmit() = sendVerificationCode()

fun PhoneAuthenticationViewModel.onPhoneChanged(phone: String) {
    setState(false) {
        val current = this as PhoneUIState
        current.copy(phoneNumber = phone, isValidPhoneNumber = isValidNumber(current.countryInfo.phoneCode, phone))
    }
}

/** A country picked in the code picker: [prefix] is its calling code ("+972"). */
fun PhoneAuthenticationViewModel.onPrefixChanged(prefix: String) {
    setState(false) {
        val current = this as PhoneUIState
        val phone = current.phoneNumber.orEmpty()
        current.copy(
            countryInfo = current.countryInfo.copy(phoneCode = prefix),
            isValidPhoneNumber = isValidNumber(prefix, phone),
        )
    }
}

private fun isValidNumber(prefix: String, phone: String): Boolean =
    phone.isNotBlank() && PhoneNumberUtils.isGlobalPhoneNumber(prefix + phone.filter { !it.isWhitespace() })
