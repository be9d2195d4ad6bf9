package Pd

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

/** kotlinx.coroutines.flow collector that sends each value to a producer scope's channel. */
class r_2<T>(@JvmField val scope: Any?, @JvmField val kind: Int) : FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        (scope as SendChannel<T>).send(value)
    }
}
