package app.navgraph

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination

/**
 * A destination-change listener that only needs the controller and the new destination: the
 * androidx callback hands them to [onResult] (the arguments are not read).
 */
interface DestinationListener : NavController.OnDestinationChangedListener {
    fun onResult(controller: NavController, destination: NavDestination)

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        onResult(controller, destination)
    }
}
