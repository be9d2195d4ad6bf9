/*
 * When launched as a suspending block in a coroutine scope, it calls ListScrollState.refresh on
 * the captured refresher.
 */
package app.lambda

import app.layout.ListScrollState
import kotlinx.coroutines.CoroutineScope

class RefreshCoroutine2(
    val refresher: ListScrollState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ListScrollState.refresh(this.refresher)
    }
}
