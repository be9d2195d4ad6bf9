package app.backpress

import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import edgetoedge.BarStyle

/**
 * Draws a window edge to edge: the content goes behind the system bars, which get their styles' scrims and
 * light or dark icons. The subclasses add what newer SDKs support.
 */
open class EdgeToEdgeStrategy {
    open fun setUp(statusBarStyle: BarStyle, navigationBarStyle: BarStyle, window: Window, view: View, statusBarIsDark: Boolean, navigationBarIsDark: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = statusBarStyle.scrim(statusBarIsDark)
        window.navigationBarColor = navigationBarStyle.scrim(navigationBarIsDark)
        WindowInsetsControllerCompat(window, view).run {
            isAppearanceLightStatusBars = !statusBarIsDark
            isAppearanceLightNavigationBars = !navigationBarIsDark
        }
    }

    open fun applyToWindow(window: Window) {}
}

/** SDK 28: the content also goes into the short edges of a display cutout. */
open class Api28EdgeToEdgeStrategy : EdgeToEdgeStrategy() {
    override fun applyToWindow(window: Window) {
        window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
}

/** SDK 29: the system adds no contrast scrim of its own. */
open class Api29EdgeToEdgeStrategy : Api28EdgeToEdgeStrategy() {
    override fun setUp(statusBarStyle: BarStyle, navigationBarStyle: BarStyle, window: Window, view: View, statusBarIsDark: Boolean, navigationBarIsDark: Boolean) {
        super.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark)
        window.isStatusBarContrastEnforced = false
        window.isNavigationBarContrastEnforced = false
    }
}

/** SDK 30: the content goes into every display cutout. */
class Api30EdgeToEdgeStrategy : Api29EdgeToEdgeStrategy() {
    override fun applyToWindow(window: Window) {
        window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
    }
}
