package navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.podcast.ui.ComposeUiUtils

/** The playlist and profile screens' navigation calls (playlist2.ActionDispatcher). */
object FragmentExtensions {
    /** Navigates with [directions] when the current destination knows its action. */
    @JvmStatic
    fun navigate(directions: androidx.navigation.NavDirections, fragment: Fragment) = ComposeUiUtils.navigateIfPresent(directions, fragment)

    @JvmStatic
    fun navigate(directions: NavDirections, fragment: Fragment) = ComposeUiUtils.navigateIfPresent(directions, fragment)

    /** Hands the rating the user picked ("APP_RATING") on to the app-rating destination. */
    @JvmStatic
    fun setResult(fragment: Fragment, result: Bundle) = ComposeUiUtils.navigateToDestination(fragment, result)
}
