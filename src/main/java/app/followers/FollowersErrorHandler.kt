package app.followers

import app.main.AppLogger

/**
 * A failed followers-screen call: the error and the call to repeat. UserFollowersViewModel builds
 * one through handleApiError when its profile stream fails.
 */
class FollowersErrorHandler(
    val error: Throwable,
    val retry: () -> Unit,
) {
    /** Logs the failure under [tag]; the list is reloaded through [retry]. */
    fun handle(tag: String) {
        AppLogger.errorWithThrowable(tag, error.message ?: error.toString(), error)
        retry()
    }
}
