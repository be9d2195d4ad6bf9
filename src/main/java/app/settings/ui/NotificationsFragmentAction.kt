package app.settings.ui

import androidx.navigation.fragment.findNavController
import com.telberia.podcast.R
import com.telberia.podcast.modules.home.settings.presentation.MainNotificationsSettingsFragment

/**
 * Navigation actions of the notification settings screen, picked by kind: kind 1 (the new-episodes row, once the
 * notification permission is granted) opens the per-subscription notification settings; any other kind goes back.
 */
class NotificationsFragmentAction(
    private val fragment: MainNotificationsSettingsFragment,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            1 -> fragment.findNavController().navigate(R.id.subscriptionsNotificationsSettingsFragment)
            else -> fragment.navigateBack()
        }
    }
}
