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
}
