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
