package app.logging

import app.main.AppLogger

/** Short logging calls of the view models (Logger.e(tag, throwable), Logger.v(tag, message)), on the app's AppLogger. */
object Logger {
    @JvmStatic
    fun e(tag: String, throwable: Throwable) =
        AppLogger.errorWithThrowable(tag, throwable.message ?: throwable.toString(), throwable)

    @JvmStatic
    fun e(tag: String, message: String) = AppLogger.error(tag, message)

    @JvmStatic
    fun v(tag: String, message: String) = AppLogger.v(tag, message)

    @JvmStatic
    fun d(tag: String, message: String) = AppLogger.debug(tag, message)
}
