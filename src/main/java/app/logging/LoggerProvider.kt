package app.logging

import app.main.AppLogger

/** Access to the app's logger: AppLogger's single instance. */
object LoggerProvider {
    @JvmStatic
    fun get(): AppLogger = AppLogger.get()

    @JvmStatic
    fun getLogger(): AppLogger = get()

    @JvmStatic
    fun logger(): AppLogger = get()
}
