package app.podcast.ui

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import com.telberia.podcast.R
import java.util.Locale
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The app's navigation/locale/system-bar helpers reached as `ComposeUiUtils.x(...)` (the original
 * holder class is gone from the tree). Each member passes on to the library call it stands for.
 */
object ComposeUiUtils {

    /** Navigates with [directions] only when the current destination (or the graph) knows its action. */
    @JvmStatic
    fun navigateIfPresent(directions: NavDirections, fragment: Fragment) =
        navigateIfPresent(directions.actionId, directions.arguments, fragment)

    /** [navigateIfPresent] for the app's own `navigation.NavDirections` (same members as the library's). */
    @JvmStatic
    fun navigateIfPresent(directions: navigation.NavDirections, fragment: Fragment) =
        navigateIfPresent(directions.actionId, directions.arguments, fragment)

    /** Same as [navigateIfPresent]. */
    @JvmStatic
    fun navigateTo(directions: NavDirections, fragment: Fragment) = navigateIfPresent(directions, fragment)

    /** Same as [navigateIfPresent]. */
    @JvmStatic
    fun navigateTo(directions: navigation.NavDirections, fragment: Fragment) = navigateIfPresent(directions, fragment)

    /** Same as [navigateIfPresent]. */
    @JvmStatic
    fun navigate(directions: NavDirections, fragment: Fragment) = navigateIfPresent(directions, fragment)

    /** Same as [navigateIfPresent]. */
    @JvmStatic
    fun navigate(directions: navigation.NavDirections, fragment: Fragment) = navigateIfPresent(directions, fragment)

    private fun navigateIfPresent(actionId: Int, arguments: Bundle?, fragment: Fragment) {
        val controller = controllerOf(fragment) ?: return
        val known = controller.currentDestination?.getAction(actionId) != null ||
            controller.graph.getAction(actionId) != null ||
            controller.graph.findNode(actionId) != null
        if (known) controller.navigate(actionId, arguments)
    }

    /** Opens the app-rating dialog destination with [args] (holds "APP_RATING"). */
    @JvmStatic
    fun navigateToDestination(fragment: Fragment, args: Bundle?) {
        controllerOf(fragment)?.navigate(R.id.ratingFragment, args)
    }

    /** The locale the user picked in the app (AppCompat per-app locales), else the default one. */
    @JvmStatic
    fun getAppLocale(): Locale = AppCompatDelegate.getApplicationLocales().get(0) ?: Locale.getDefault()

    /** Same as [getAppLocale]. */
    @JvmStatic
    fun appLocale(): Locale = getAppLocale()

    /** Same as [getAppLocale]. */
    @JvmStatic
    fun currentLocale(): Locale = getAppLocale()

    /** Restores the app's system bars: light status/navigation bar icons follow the night mode. */
    @JvmStatic
    fun applySystemBarsTheme(activity: Activity) {
        val night = (activity.resources.configuration.uiMode and
            android.content.res.Configuration.UI_MODE_NIGHT_MASK) == android.content.res.Configuration.UI_MODE_NIGHT_YES
        val controller = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
        controller.isAppearanceLightStatusBars = !night
        controller.isAppearanceLightNavigationBars = !night
    }

    private fun controllerOf(fragment: Fragment): NavController? =
        try {
            NavHostFragment.findNavController(fragment)
        } catch (e: IllegalStateException) {
            null
        }

    /** The number of [items] as a label (lowered). */
    @JvmStatic
    fun showItemCount(items: List<*>, modifier: Modifier, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Text(items.size.toString(), modifier) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
