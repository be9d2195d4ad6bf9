package app.lifecycle

import analytics.ServiceLocator

/**
 * The uncaught-exception handler PodcastApplication installs (R8-merged; [kind] 1 is the one it
 * uses). It reports the crash to the crash backend (analytics.ServiceLocator.instance), then hands
 * it to the handler that was installed before it (RestartAppExceptionHandler from App Startup, or
 * the platform's), so the process still restarts or dies as before.
 */
class AppExceptionHandler(val kind: Int) : Thread.UncaughtExceptionHandler {
    private val previous: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(t: Thread, e: Throwable) {
        runCatching { ServiceLocator.instance?.recordException(e) }
        previous?.uncaughtException(t, e)
    }
}
