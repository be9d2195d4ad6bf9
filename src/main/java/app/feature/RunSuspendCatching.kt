package app.feature

import kotlin.coroutines.cancellation.CancellationException

/**
 * runCatching for suspending code: a failure becomes a failed Result, but a cancellation is
 * rethrown so the calling coroutine still stops.
 */
inline fun <R> runSuspendCatching(block: () -> R): Result<R> =
    try {
        Result.success(block())
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (throwable: Throwable) {
        Result.failure(throwable)
    }
