package app.navigation

import androidx.navigation.NavController

/** The controller's destination-change listeners as NavMenuListener unregisters itself from them. */
class DestinationListeners(private val controller: NavController) {
    fun remove(listener: NavController.OnDestinationChangedListener): Boolean {
        controller.removeOnDestinationChangedListener(listener)
        return true
    }
}

val NavController.onDestinationChangedListeners: DestinationListeners
    get() = DestinationListeners(this)
