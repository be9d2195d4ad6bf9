package N5

import app.main.AppLogger

/** Holder of the shared logger: current() is the AppLogger instance (created on first use). */
object Loggers {
    @JvmStatic
    fun current(): AppLogger = AppLogger.instance
}
