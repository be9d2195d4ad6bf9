package app.services

import app.main.AppLogger

/**
 * Service locator of the app's shared logger. Callers reach the one lazily created
 * [AppLogger] through whichever of these names their code uses.
 */
object AppServices {
    @JvmStatic fun getLogger(): AppLogger = AppLogger.instance
    @JvmStatic fun logger(): AppLogger = AppLogger.instance
    @JvmStatic fun appLogger(): AppLogger = AppLogger.instance
    @JvmStatic fun getAppLogger(): AppLogger = AppLogger.instance
    @JvmStatic fun obtainLogger(): AppLogger = AppLogger.instance
    @JvmStatic fun loggerInstance(): AppLogger = AppLogger.instance
    @JvmStatic fun getInstance(): AppLogger = AppLogger.instance
    @JvmStatic fun instance(): AppLogger = AppLogger.instance
    @JvmStatic fun createTimestampExtrasKey(): AppLogger = AppLogger.instance

    // Read as a property by a few Kotlin callers
    val logger: AppLogger
        @JvmName("loggerValue") get() = AppLogger.instance

    // Datastore key under which the items of one user are stored
    @JvmStatic fun keyFor(userId: String): String = "user_items_$userId"
}
