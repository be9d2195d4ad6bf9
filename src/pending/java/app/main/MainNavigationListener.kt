/*
 * Watches navigation destination changes and, on the empty fragment destination, sends
 * DialogAction(0) to the activity's main view model.
 */
package app.main

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.telberia.podcast.R
import com.telberia.podcast.modules.app.MainActivity

class MainNavigationListener(
    private val activity: MainActivity
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // This when is a statement, so every other destination is ignored.
        when (destination.id) {
            R.id.emptyFragment -> activity.mainViewModel.setAction(DialogAction(0))
        }
    }
}
