/*
 * Exposes a flow-collector extension that suspends until the remote config fetch and then its
 * activation finish, so true is emitted only after both; a failed task throws instead.
 */
package app.config2

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.tasks.await

internal class FetchConfigCoroutine(
    private val remoteConfigSource: RemoteConfigSource
) {
    /**
     * Three hours expressed in seconds, 10800, passed to fetch as the cache expiration.
     */
    private val cacheExpiration = TimeUnit.HOURS.toSeconds(3)

    // Fetches and activates the remote config, then emits true.
    suspend operator fun FlowCollector<Boolean>.invoke() {
        remoteConfigSource.remoteConfig.fetch(cacheExpiration).await()
        remoteConfigSource.remoteConfig.activate().await()
        emit(true)
    }
}
