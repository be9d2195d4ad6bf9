package auth.otp

import com.telberia.podcast.modules.user.authentication.multi_auth.conflict.presentation.AccountConflictTelleTo

/**
 * Where the OTP verifying screen goes once the code is handled (app.action.ActionDispatcher kinds 12
 * and 13): start the signed-in session, on to the username screen, the account-conflict screen, or
 * back home.
 */
sealed class OtpTarget {
    object StartLogin : OtpTarget()
    object ExternalNavigation : OtpTarget()
    data class AccountConflict(val conflictParams: AccountConflictTelleTo) : OtpTarget()
    object BackNavigation : OtpTarget()
}
