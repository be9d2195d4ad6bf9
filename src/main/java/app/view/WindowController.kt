package app.view

import android.view.Window
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import insets.WindowInsetsHelper

/** A window's system bars controller (WindowInsetsControllerCompat's role): Z hides the bars, n0 lets a swipe show them for a while. */
open class WindowController(window: Window, helper: WindowInsetsHelper) {
    private val controller = WindowInsetsControllerCompat(window, helper.view)

    fun Z() = controller.hide(WindowInsetsCompat.Type.systemBars())

    fun n0() {
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}
