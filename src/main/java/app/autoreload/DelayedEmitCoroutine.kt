package app.autoreload

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits `true` three seconds after a `true` value arrives.
 * Returns whether the upstream should still be collected.
 */
internal suspend fun FlowCollector<Boolean>.delayedEmit(value: Boolean): Boolean {
    if (value) {
        // Emits nothing for false values. For true it waits 3000 ms before emitting.
        delay(3000L)

        this.emit(value)
    }
    return !value
}

/**
 * The transformLatest step of ReloadStateLambda's connectivity flow (FlowOperatorBase's transform):
 * each capability value goes through [delayedEmit], so a `true` is emitted after the delay and a
 * newer value cancels a pending one.
 */
class DelayedEmitCoroutine(kind: Int, continuation: Any?) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        (collector as FlowCollector<Boolean>).delayedEmit(value as Boolean)
    }
}
