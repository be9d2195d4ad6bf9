/*
 * Navigation command that carries the account-conflict parameters to the next screen; its toString
 * prints only those parameters.
 */
package auth.otp

import com.telberia.podcast.modules.user.authentication.multi_auth.conflict.presentation.AccountConflictTelleTo

data class AccountConflict(
    val conflictParams: AccountConflictTelleTo
) : OtpNavigationCommand() {

    override fun toString(): String {
        return "AccountConflict(" +
                "conflictParams=$conflictParams" +
                ")"
    }

}
