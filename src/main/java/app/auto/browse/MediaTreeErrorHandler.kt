/*
 * Sends a media-tree coroutine failure to the ServiceLocator, when present, and logs a warning.
 */
package app.auto.browse

import analytics.ServiceLocator
import app.main.AppLogger

object MediaTreeErrorHandler {
    fun handleException(e: Throwable) {
        ServiceLocator.instance?.recordException2(e)
        AppLogger.warnWithThrowable("MediaItemTree", "CoroutineExceptionHandler:", e)
    }
}
