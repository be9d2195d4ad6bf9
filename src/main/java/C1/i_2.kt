package C1

import android.os.Build
import android.view.View
import android.view.Window
import androidx.annotation.RequiresApi

/**
 * WindowCompat's per-API setDecorFitsSystemWindows (R8-merged): [h] = API 30 to 34, [i] = API 35 and later.
 */
object i_2 {
    /** Window.setDecorFitsSystemWindows (API 30). */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.R)
    fun h(window: Window, decorFitsSystemWindows: Boolean) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows)
    }

    /** API 35: the layout-stable flag follows too (cleared when the decor fits the system windows), then as [h]. */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.R)
    @Suppress("DEPRECATION")
    fun i(window: Window, decorFitsSystemWindows: Boolean) {
        val decorView = window.decorView
        val visibility = decorView.systemUiVisibility
        decorView.systemUiVisibility = if (decorFitsSystemWindows) {
            visibility and View.SYSTEM_UI_FLAG_LAYOUT_STABLE.inv()
        } else {
            visibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        window.setDecorFitsSystemWindows(decorFitsSystemWindows)
    }
}
