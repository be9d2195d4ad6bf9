/*
 * Suspend block that ignores its coroutine scope and calls scroll() on the captured
 * ListScrollState.
 */
package app.lambda

import app.layout.ListScrollState
import kotlinx.coroutines.CoroutineScope

class LoadDataCoroutine(val state: ListScrollState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        state.scroll()
    }
}
