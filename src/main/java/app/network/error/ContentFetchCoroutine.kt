package app.network.error

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import okhttp3.Interceptor

/**
 * Catch sits after map, so an exception from the first proceed also triggers a second proceed with
 * a null config.
 */
class ContentFetchCoroutine(
    private val activity: ActivityComponentImpl,
    private val chain: Interceptor.Chain
) {

    // Proceeds with the chain using the first config value, falling back when the flow fails.
    suspend fun fetch() =
        activity.dependencies
            .getConfig()
            .withDefaultConfig()
            .map { config -> activity.proceed(chain, config) }
            .catch { emit(activity.proceed(chain, null)) }
            .first()
}
