package A6

import app.main.AppLogger

/** The app's debug logger, as static calls: passes on to the shared AppLogger. */
object Logger {
    @JvmStatic
    fun debugLog(tag: String, message: String) {
        AppLogger.instance.debug(tag, message)
    }
}
