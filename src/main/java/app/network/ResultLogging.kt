package app.network

import app.main.AppLogger

/** Logs a failed Result under tag and passes the Result on unchanged. */
fun <T> Result<T>.logOnFailure(tag: String): Result<T> = onFailure {
    AppLogger.error(tag, it.message.toString(), it)
}
