package com.telberia.podcast.jobs

import android.content.Intent
import com.jakewharton.processphoenix.ProcessPhoenix
import com.telberia.podcast.AppHarness
import com.telberia.podcast.modules.app.RestartAppExceptionHandlerInitializer
import com.telberia.podcast.modules.splash.presentation.RoutingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A crash restarts the app: the start-up's RestartAppExceptionHandler (installed by App Startup's
 * RestartAppExceptionHandlerInitializer) hands an uncaught exception to ProcessPhoenix, whose activity starts the
 * launcher again. Android starts only an activity the manifest declares, as Robolectric does once checkActivities is on.
 * App Startup runs an initializer once per process, and here the process (the JVM) outlives the test's app, so the test
 * installs the handler as the start-up's provider does at a process start.
 */
@RunWith(RobolectricTestRunner::class)
class CrashRestartTest : AppHarness() {
    @Test fun anUncaughtExceptionRestartsTheAppAtTheLauncher() {
        main(Intent())
        RestartAppExceptionHandlerInitializer().create(RuntimeEnvironment.getApplication())
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.checkActivities(true)
        Thread { throw IllegalStateException("crash") }.apply { start(); join() }
        val started = generateSequence { app.nextStartedActivity }.toList()
        val phoenix = started.single { it.component?.className == ProcessPhoenix::class.java.name }
        val restart = phoenix.getParcelableArrayListExtra<Intent>("phoenix_restart_intents")!!.single()
        assertEquals(RoutingActivity::class.java.name, restart.component!!.className)
    }

    /** A crash report carries the screens' trail: the app's activities register the first commit's FragmentLifecycleLogger. */
    @Test fun theCrashReportLogsTheScreensResumed() {
        val controller = main(Intent())
        val logs = mutableListOf<String>()
        val crashlytics = analytics.ServiceLocator.instance
        analytics.ServiceLocator.instance = object : app.analytics.CrashBackend {
            override fun setUserId2(userId: String) {}
            override fun recordException2(throwable: Throwable) {}
            override fun setCustomKey2(key: String?, value: String) {}
            override fun log2(message: String) { logs += message }
            override fun logMessage(tag: String, message: String) {}
            override fun logException(tag: String, e: Throwable) {}
        }
        try {
            controller.pause().resume()
        } finally {
            analytics.ServiceLocator.instance = crashlytics
        }
        assertEquals(true, "onFragmentResumed: NavHostFragment" in logs)
    }
}
