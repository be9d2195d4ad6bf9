package app.logging

import app.main.AppLogger

/** Logs a failure that is handled where it happens (not rethrown). */
object ErrorLog {
    @JvmStatic
    fun logError(tag: String, message: String, throwable: Throwable) {
        AppLogger.logger.errorWithThrowable(tag, message, throwable)
    }
}
