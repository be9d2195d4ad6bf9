/*
 * Keeps a menu view's checked item in step with navigation. On each destination change, every menu
 * item that passes the f_2.R test against the destination is checked.
 */
package app.navigation

import app.navgraph.Destination
import app.navgraph.DestinationListener
import app.navgraph.NavigationController
import app.navgraph.OverlayDestination
import com.bumptech.glide.f_2
import com.google.android.material.navigation.j
import java.lang.ref.WeakReference

class NavMenuListener(
    val viewRef: WeakReference<j>,
    val navController: NavigationController
) : DestinationListener {

    override fun onResult(controller: NavigationController, destination: Destination) {
        val view = viewRef.get()
        if (view == null) {
            // Once the weak reference is cleared, the listener removes itself from the controller
            // so it stops being called.
            navController.onDestinationChangedListeners.remove(this)
            return
        }
        // Overlay destinations leave the current menu selection unchanged.
        if (destination is OverlayDestination) return
        val menu = view.getMenu()
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            if (f_2.R(destination, item.getItemId())) {
                item.setChecked(true)
            }
        }
    }
}
