package app.main

import app.analytics.CrashBackend
import com.telberia.podcast.modules.app.PodcastApplication

/**
 * The app's crash reporting service as code without injection reaches it (the timeline mapper's
 * failures): the singleton component's crash reporting service, null before the application exists.
 */
object CrashReporter {
    @JvmStatic
    val instance: CrashBackend?
        get() = ((PodcastApplication.instance as? BaseApplication)?.a() as? AppComponent)
            ?.crashReportingServiceProvider?.get() as? CrashBackend
}
