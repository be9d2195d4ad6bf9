/*
 * Returns, on each call, the fragment itself for any nonzero kind, or for kind 0 the back stack
 * entry of the account_already_exist destination from its nav controller.
 */
package app.accountconflict.presentation
import com.telberia.podcast.R

import androidx.navigation.fragment.findNavController
import com.telberia.podcast.modules.user.authentication.multi_auth.conflict.presentation.AccountAlreadyExistFragment

class FragmentLambda(
    private val fragment: AccountAlreadyExistFragment,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        if (kind != 0) {
            return fragment
        }
        return fragment.findNavController().getBackStackEntry(R.id.account_already_exist)
    }
}
