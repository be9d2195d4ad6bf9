package app.home

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.telberia.podcast.R

/**
 * A click of the home header ([kind]): 1 opens the notifications, 2 the settings, 3 the search.
 */
class HomeAction(private val fragment: Fragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val destination = when (kind) {
            1 -> R.id.notificationsFragment
            2 -> R.id.mainSettingsFragment
            else -> R.id.searchFragment
        }
        try {
            NavHostFragment.findNavController(fragment).navigate(destination)
        } catch (e: IllegalStateException) {
            // The fragment is not (or no longer) in the navigation host: nothing to navigate from.
        }
    }
}
