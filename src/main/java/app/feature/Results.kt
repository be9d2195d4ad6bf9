package app.feature

import kotlin.coroutines.cancellation.CancellationException

/** runCatching for suspend blocks: a failure is returned as a failed Result, a cancellation still propagates. */
object Results {
    suspend fun runCatchingSuspend(block: suspend () -> Any?): Result<Any?> =
        try {
            Result.success(block())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
}
