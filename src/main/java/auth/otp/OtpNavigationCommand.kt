package auth.otp

/**
 * Where the OTP screen goes after a verification: signed in, a further email or phone
 * verification, or the account-conflict screen (AccountConflict).
 */
sealed class OtpNavigationCommand

/** The code was accepted and the user is signed in. */
object VerificationSucceeded : OtpNavigationCommand() {
    override fun toString(): String = "VerificationSucceeded"
}

/** The backend asks for the email to be verified next. */
object EmailVerificationNeeded : OtpNavigationCommand() {
    override fun toString(): String = "EmailVerificationNeeded"
}

/** The backend asks for the phone number to be verified next. */
object PhoneVerificationNeeded : OtpNavigationCommand() {
    override fun toString(): String = "PhoneVerificationNeeded"
}
