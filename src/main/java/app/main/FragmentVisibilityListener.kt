/*
 * Reacts to fragment lifecycle events to adjust MainActivity's chrome. While a ChangeNameFragment
 * is started, the mini player is hidden, and it is shown again when that fragment stops. A
 * MediaType fragment sets the system bars to 0 when it starts. When it stops, the bars are reset
 * and the theme is reapplied, but only if the last fragment inside the NavHostFragment is not also
 * a MediaType.
 */
package app.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import app.podcast.ui.ComposeUiUtils
import app.ui.compose2.PodcastScreens
import com.telberia.podcast.modules.app.MainActivity
import com.telberia.podcast.modules.user.profile.presentation.ChangeNameFragment

class FragmentVisibilityListener(
    private val activity: MainActivity,
) : PodcastScreens() {
    override fun onFragmentStarted(
        fm: FragmentManager,
        f: Fragment,
    ) {
        if (f is ChangeNameFragment) {
            activity.setMiniPlayerVisible(false)
        }

        if (f is MediaType) {
            activity.updateSystemBars(0)
        }
    }

    override fun onFragmentStopped(
        fm: FragmentManager,
        f: Fragment,
    ) {
        // The result is null when there is no NavHostFragment or it has no children. Null is not a
        // MediaType, so the bars are then restored.
        val previousFragment =
            fm.fragments
                .filterIsInstance<NavHostFragment>()
                .firstOrNull() // find NavHostFragment
                ?.childFragmentManager
                ?.fragments
                ?.lastOrNull() // last fragment shown inside it

        if (f is ChangeNameFragment) {
            activity.setMiniPlayerVisible(true)
        }
        // Only restore the bars when no other media screen is left on top
        if (f is MediaType && previousFragment !is MediaType) {
            activity.updateSystemBars(null)
            ComposeUiUtils.applySystemBarsTheme(activity)
        }
    }
}
