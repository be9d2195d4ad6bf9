package app.common.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import app.podcast.ui.ComposeUiUtils

/** Navigates from [fragment] along [directions] when the current destination has that action. */
fun navigateIfPresent(directions: NavDirections, fragment: Fragment) = ComposeUiUtils.navigateIfPresent(directions, fragment)

/** [navigateIfPresent] for the app's own `navigation.NavDirections`. */
fun navigateIfPresent(directions: navigation.NavDirections, fragment: Fragment) =
    ComposeUiUtils.navigateIfPresent(directions, fragment)
