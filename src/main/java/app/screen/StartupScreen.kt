package app.screen

import android.app.Activity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

/** The activity's system splash screen (core-splashscreen's SplashScreen(activity).install()). */
class StartupScreen(private val activity: Activity) {
    fun install() {
        activity.installSplashScreen()
    }
}
