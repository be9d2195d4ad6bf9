package app.navigation

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * Navigation requested by view models (the comment and timeline screens): the screen attaches its
 * NavController while it is shown and detaches it when it goes away; requests made without one are
 * dropped.
 */
class Navigator {
    private var controller: NavController? = null

    fun attach(navController: NavController) {
        controller = navController
    }

    fun detach() {
        controller = null
    }

    fun navigate(directions: NavDirections) {
        val nav = controller ?: return
        val known = nav.currentDestination?.getAction(directions.actionId) != null ||
            nav.graph.findNode(directions.actionId) != null
        if (known) nav.navigate(directions)
    }

    fun navigateUp(): Boolean = controller?.navigateUp() ?: false
}
