package navigation

import android.os.Bundle

/** Directions made of an action id alone, without arguments (the settings screen's edit-profile action). */
class NavDirectionsHolder(override val actionId: Int) : androidx.navigation.NavDirections {
    override val arguments: Bundle get() = Bundle()
}
