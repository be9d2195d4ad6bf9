/*
 * Looks up the NavController of a view or its ancestors, throwing when none exists.
 */
package navigation

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation

/** androidx.navigation.Navigation: b = findNavController(view). */
object U_2 {
    @JvmStatic
    fun b(view: View): NavController = Navigation.findNavController(view)
}
