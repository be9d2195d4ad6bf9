/*
 * Typed navigation arguments for the OTP screen, built from a Bundle by fromBundle, which needs
 * both string keys.
 */
package auth.otp

import android.os.Bundle
import navigation.g_2

data class NormeNoOTPVerifyingFragmentArgs(
    val otpType: String,
    val target: String
) : g_2 {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NormeNoOTPVerifyingFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader =
                NormeNoOTPVerifyingFragmentArgs::class.java.classLoader
            // A missing key and a key present with a null value both throw
            // IllegalArgumentException, with different messages; there is no default. For example,
            // a bundle holding "otpType" but not "target" passes this check and then fails at the
            // next one.
            val otpType: String = if (bundle.containsKey("otpType")) {
                bundle.getString("otpType")
                    ?: throw IllegalArgumentException("Argument \"otpType\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"otpType\" is missing and does not have an android:defaultValue");
            }
            val target: String = if (bundle.containsKey("target")) {
                bundle.getString("target")
                    ?: throw IllegalArgumentException("Argument \"target\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"target\" is missing and does not have an android:defaultValue");
            }
            return NormeNoOTPVerifyingFragmentArgs(
                otpType,
                target
            )
        }
    }

    override fun toString(): String {
        return "NormeNoOTPVerifyingFragmentArgs(" +
                "otpType=$otpType, " +
                "target=$target" +
                ")"
    }
}
