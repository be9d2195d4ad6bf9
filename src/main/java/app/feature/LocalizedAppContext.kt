package app.feature

import android.content.Context
import android.content.res.Configuration
import app.podcast.ui.ComposeUiUtils

/**
 * The application context configured with the app locale (what PodcastApplication.appContext gives
 * when no activity is showing), for code that formats text outside the UI such as
 * DateExtensions.toRelativeTime. Reached as `instance!!.appContext`, like the application.
 */
object LocalizedAppContext {
    val instance: LocalizedAppContext? get() = this

    val appContext: Context
        get() {
            val base = app.core.AppContext.get()
            // Copied so that setting the locale does not change the shared application configuration.
            val configuration = Configuration(base.resources.configuration)
            configuration.setLocale(ComposeUiUtils.getAppLocale())
            return base.createConfigurationContext(configuration)
        }
}
