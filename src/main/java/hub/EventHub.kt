package hub

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The retained component's id 0: an in-process event bus. [post] hands an event to every current
 * collector of [events] without suspending; events posted with no collector are dropped.
 */
class EventHub {
    private val bus = MutableSharedFlow<Any>(extraBufferCapacity = 64)

    val events: SharedFlow<Any> get() = bus

    fun post(event: Any): Boolean = bus.tryEmit(event)
}
