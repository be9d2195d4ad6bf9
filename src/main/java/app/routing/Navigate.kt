package app.routing

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import app.podcast.ui.ComposeUiUtils

/**
 * The screens' navigation call under the name PremiumActionReference imports: navigates from [fragment]'s
 * NavController with [directions] when the current destination or the graph knows the action (as app.navigation's).
 */
fun navigate(directions: NavDirections, fragment: Fragment) = ComposeUiUtils.navigateIfPresent(directions, fragment)
