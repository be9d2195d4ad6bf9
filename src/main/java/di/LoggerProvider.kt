package di

import app.main.AppLogger

/** The app's logger, as the lowered screen lambdas reach it (LoggerProvider.logger().debug(tag, message)). */
object LoggerProvider {
    @JvmStatic
    fun logger(): AppLogger = AppLogger.instance
}
