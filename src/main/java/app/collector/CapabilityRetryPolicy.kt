/*
 * Reports whether the device is online through NetworkMonitor.isOnline. invoke wraps one check in
 * a flow, passes it through J_2 with a RatingEmitterLambda and runs it on the injected dispatcher.
 * retryWithBackoff instead polls on the IO dispatcher with growing waits.
 */
package app.collector

import Pd.J_2
import com.bumptech.glide.d_2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import app.network.NetworkMonitor
import app.rating.RatingEmitterLambda

class CapabilityRetryPolicy(
    deviceCapabilities: NetworkMonitor,
    dispatcher: CoroutineDispatcher,
    variant: Int,
) : d_2() {
    val deviceCapabilities: NetworkMonitor
    val dispatcher: CoroutineDispatcher

    init {
        // Every variant initialises the same state.
        when (variant) {
            1 -> {
                this.deviceCapabilities = deviceCapabilities
                this.dispatcher = dispatcher
            }
            else -> {
                this.deviceCapabilities = deviceCapabilities
                this.dispatcher = dispatcher
            }
        }
    }

    operator fun invoke(): Flow<Boolean> {
        val baseFlow = suspend { deviceCapabilities.isOnline() }.asFlow()
        // flowOn moves everything upstream of it, including the isOnline call and the J_2 stage,
        // onto the injected dispatcher.
        return J_2(baseFlow, RatingEmitterLambda(3, 10, null)).flowOn(dispatcher)
    }

    /**
     * Checks reachability up to [maxAttempts] times, waiting before each check
     * and multiplying the wait by [factor] after every failed one.
     */
    suspend fun retryWithBackoff(
        maxAttempts: Int,
        initialDelay: Long,
        factor: Double
    ): Boolean {
        var currentDelay = initialDelay
        // With maxAttempts of zero or less, no check runs and the method returns false straight
        // away.
        repeat(maxAttempts) {
            delay(currentDelay)
            if (withContext(Dispatchers.IO) { deviceCapabilities.isOnline() }) {
                return true
            }
            // Example: with initialDelay 100 and factor 2.0, the waits are 100, 200 and 400 ms.
            // The toLong conversion truncates any fraction.
            currentDelay = (currentDelay * factor).toLong()
        }

        return false
    }
}
