/*
 * Describes a navigation action to the OTP verifying destination, carrying the OTP type and
 * target.
 */
package app.screens

import android.os.Bundle

import com.telberia.podcast.R

import androidx.navigation.NavDirections

/**
 * Action to navigate from the phone registration screen to OTP verifying.
 */
data class OtpVerifyingNavAction(
    val otpType: String,
    val target: String
) : NavDirections {

    override val actionId: Int
        get() = R.id.otpVerifying

    /**
     * A new Bundle is built on each read. The destination gets the two values as strings under the
     * keys "otpType" and "target".
     */
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("otpType", otpType)
            bundle.putString("target", target)
            return bundle
        }

    override fun toString(): String =
        "ActionPhoneRegistrationFragmentToNormeNoOTPVerifyingFragment(otpType=$otpType, target=$target)"
}
