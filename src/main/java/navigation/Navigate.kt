package navigation

import androidx.fragment.app.Fragment
import app.podcast.ui.ComposeUiUtils

/** Navigates from [fragment] with [directions] when the current destination knows its action. */
fun navigate(directions: androidx.navigation.NavDirections, fragment: Fragment) = ComposeUiUtils.navigateIfPresent(directions, fragment)

/** Same as above, for the app's own directions type. */
fun navigate(directions: NavDirections, fragment: Fragment) = ComposeUiUtils.navigateIfPresent(directions, fragment)
