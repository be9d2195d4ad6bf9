/*
 * Backoff step for retrying a failing flow: when a retry is allowed, it suspends for the current
 * delay, then multiplies that delay by factor, so each later retry waits longer.
 */
package app.feature

import app.network.RetryPolicy
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class IoRetryBackoff(
    private val policy: RetryPolicy,
    private val currentDelay: Ref.LongRef,
    private val factor: Long
) {
    suspend fun shouldRetry(
        collector: FlowCollector<*>?,
        cause: Throwable,
        elapsed: Long
    ): Boolean {
        // Only IOException retries, until elapsed reaches policy.numRetries.
        if (cause !is IOException || elapsed >= policy.numRetries) return false

        // The LongRef keeps the delay between calls, so with 100 and factor 2 the waits go 100,
        // 200, 400.
        delay(currentDelay.element)
        currentDelay.element *= factor
        return true
    }
}
