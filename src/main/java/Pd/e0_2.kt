package Pd

import kotlinx.coroutines.flow.FlowCollector

/**
 * kotlinx.coroutines.flow transforming collector: each value goes through transform before reaching downstream.
 * A `(collector, value, continuation)` transform emits to downstream itself; a `(value, continuation)` one returns
 * the value to pass on (Unit passes the original value on).
 */
class e0_2<T>(@JvmField val kind: Int, @JvmField val downstream: Any?, @JvmField val transform: Any?) : FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        val target = downstream as FlowCollector<Any?>
        val block = transform
        if (block is Function3<*, *, *, *>) {
            (block as suspend (FlowCollector<Any?>, T) -> Any?)(target, value)
        } else {
            val result = (block as suspend (T) -> Any?)(value)
            target.emit(if (result === Unit) value else result)
        }
    }
}
