package app.logging

import app.main.AppLogger

/** The app's logger under the name the flow code calls it by (AppLogger's single instance). */
object Logging {
    @JvmStatic
    fun logger(): AppLogger = LoggerProvider.get()
}
