/*
 * Handles uncaught exceptions by walking the exception's cause chain. It reports the first
 * IOException it finds and otherwise asks ProcessPhoenix to restart the app with the screen
 * module's application context.
 */
package app.main

import analytics.ServiceLocator
import app.ui3.PodcastScreens
import com.jakewharton.processphoenix.ProcessPhoenix
import serialization.hash.HashUtils
import java.io.IOException

class RestartAppExceptionHandler : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(t: Thread, e: Throwable) {
        HashUtils.log("RestartAppExceptionHand", "uncaughtException() called")

        // I/O failures are only reported; any other crash restarts the app
        val ioException = generateSequence(e) { it.cause }
            .firstOrNull { it is IOException } as? IOException

        // The chain is followed until a cause is null, so a RuntimeException wrapping an
        // IOException is treated as I/O. In that case a null ServiceLocator.instance means nothing
        // is reported.
        if (ioException != null) ServiceLocator.instance?.recordException(ioException)
        else ProcessPhoenix.triggerRebirth(PodcastScreens.appContext())
    }
}
