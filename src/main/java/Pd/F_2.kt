@file:JvmName("F_2Operators")

package Pd

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onCompletion

/**
 * kotlinx.coroutines.flow onCompletion implementation: action is the `suspend FlowCollector<T>.(Throwable?) -> Unit`
 * run when the flow completes. A two-argument action `(value, continuation)` runs for each value instead; a flow it
 * returns is emitted in the value's place.
 */
class F_2<T>(@JvmField val source: Any?, @JvmField val action: Any?) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) = collectCompletion(source, action, collector)
}

fun <T> F_2(flow: Flow<T>, action: Any?): F_2<T> = F_2<T>(flow as Any?, action)

@Suppress("UNCHECKED_CAST")
internal suspend fun <T> collectCompletion(source: Any?, action: Any?, collector: FlowCollector<T>) {
    val upstream = source as Flow<T>
    if (action is Function3<*, *, *, *>) {
        val block = action as suspend FlowCollector<T>.(Throwable?) -> Unit
        upstream.onCompletion { cause -> block(this, cause) }.collect(collector)
    } else if (action is Function2<*, *, *>) {
        val block = action as suspend (T) -> Any?
        upstream.collect { value ->
            val result = block(value)
            if (result is Flow<*>) collector.emitAll(result as Flow<T>) else collector.emit(value)
        }
    } else {
        collector.emitAll(upstream)
    }
}
