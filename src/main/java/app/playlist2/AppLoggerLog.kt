package app.playlist2

import app.main.AppLogger

/** Logs a failure of one of the playlist screen's flows. */
fun AppLogger.log(error: Throwable) {
    errorWithThrowable("PlaylistViewModel", "error: ", error)
}
