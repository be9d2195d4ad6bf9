/*
 * Click callback for the account settings screen that chooses its action from index: 0 restarts
 * the whole app process through ProcessPhoenix, and any other value pops the back stack reached
 * from the fragment.
 */
package app.profile.ui

import com.jakewharton.processphoenix.ProcessPhoenix
import com.telberia.podcast.modules.user.profile.presentation.AccountSettingsFragment

class AccountSettingsClickHandler(
        val fragment: AccountSettingsFragment,
        val index: Int
) : Function1<Unit, Unit> {
        override fun invoke(unit: Unit) {
                when (index) {
                        0 -> {
                                // The fragment's current context is handed to ProcessPhoenix as it
                                // stands.
                                ProcessPhoenix.triggerRebirth(fragment.context)
                        }
                        else -> {
                                com.bumptech.glide.f_2.K(fragment).popBackStack()
                        }
                }
        }
}
