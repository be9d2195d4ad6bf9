package app.main

import android.content.Context
import android.content.res.Configuration
import app.core.AppContext
import app.ui4.UiUtils

/**
 * The running application as code that only formats text with it reads it (`PodcastApplication.instance!!.appContext`,
 * app.feature.DateExtensions): the application context configured with the app locale, which is
 * PodcastApplication.appContext when no activity is current. Reading it here keeps such helpers off the
 * application class and everything it starts.
 */
object RunningApplication {
    /** Present while the process runs, like PodcastApplication.instance after its onCreate. */
    val instance: RunningApplication? get() = this

    /** The application context with the app locale (a copied configuration, so the shared one is untouched). */
    val appContext: Context
        get() {
            val application = AppContext.get()
            val configuration = Configuration(application.resources.configuration)
            configuration.setLocale(UiUtils.appLocale())
            return application.createConfigurationContext(configuration)
        }
}
