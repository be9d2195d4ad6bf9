package app.network.error

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

/**
 * If the token flow fails or completes empty, first() throws NoSuchElementException.
 */
class TokenFetchCoroutine(
    private val activity: ActivityComponentImpl
) {
    // Errors of the token flow are swallowed; the first emitted token is returned.
    suspend fun fetch() =
        activity.dependencies
            .getToken()
            .catch { }
            .first()
}
