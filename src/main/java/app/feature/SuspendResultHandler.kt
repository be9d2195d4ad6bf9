package app.feature

import app.feature.Results
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [block] and passes its failure, if any, to [onFailure].
 */
class SuspendResultHandler(
    val block: suspend () -> Any?,
    val onFailure: (Throwable) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = Results.runCatchingSuspend(block)
        val error = result.exceptionOrNull()
        // A successful result is discarded. Only a failure reaches onFailure, and it does so once.
        if (error != null) {
            onFailure(error)
        }
    }
}
