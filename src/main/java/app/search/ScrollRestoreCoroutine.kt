/*
 * Ignores the coroutine scope and passes the stored state and index to D.G_2.t.
 */
package app.search

import kotlinx.coroutines.CoroutineScope

class ScrollRestoreCoroutine(
    val state: D.e_2,
    val index: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        D.G_2.t(state, index)
    }
}
