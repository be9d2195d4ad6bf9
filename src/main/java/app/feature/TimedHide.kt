package app.feature

import androidx.compose.runtime.MutableState
import app.network.ArticleSerializer
import kotlinx.coroutines.CoroutineScope

/**
 * Waits [delay] seconds, then hides the content by clearing [visibleState].
 */
class TimedHide(
    val delay: Long,
    val clock: ArticleSerializer,
    val visibleState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The delay is converted from seconds to milliseconds, so a delay of 3 waits 3000 ms.
        // Cancellation before then leaves visibility unchanged.
        kotlinx.coroutines.delay(delay * 1000)
        visibleState.value = false
    }
}
