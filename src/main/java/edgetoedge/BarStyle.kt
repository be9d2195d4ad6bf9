package edgetoedge

import android.content.res.Resources

/** A system bar's style: its scrim colour in light and dark mode, and how dark mode is detected. */
class BarStyle(val lightScrim: Int, val darkScrim: Int, val detectDarkMode: (Resources) -> Boolean) {
    fun scrim(isDark: Boolean): Int = if (isDark) darkScrim else lightScrim
}
