/*
 * Forwards one fetched profile to a flow collector when the catching fetch succeeds.
 */
package app.fetch

import app.continuation.SearchInteractor
import app.json.UserProfile
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileFlowCollector(private val source: SearchInteractor) {
    suspend fun collect(collector: FlowCollector<UserProfile>) {
        val result = source.fetchCatching()
        // On failure nothing is emitted and the error is dropped, so the flow ends empty.
        if (result.isSuccess) {
            collector.emit(result.getOrThrow())
        }
    }
}
