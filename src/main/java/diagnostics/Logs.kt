package diagnostics

import app.main.AppLogger

/** Debug logging through the app logger (AppLogger), as BookmarksRepository calls it. */
object Logs {
    @JvmStatic
    fun debug(tag: String, message: String) = AppLogger.debug(tag, message)
}
