package Pd

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

/** kotlinx.coroutines.flow combine(first, second, transform) implementation; transform is `suspend (A, B) -> R`. */
class x0_2<T>(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val transform: Any?, @JvmField val kind: Int) : Flow<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        val block = transform as suspend (Any?, Any?) -> Any?
        collector.emitAll(combine(first as Flow<Any?>, second as Flow<Any?>) { a, b -> block(a, b) as T })
    }
}

fun x0_2(first: Flow<*>, second: Flow<*>, transform: Any?, kind: Int): x0_2<Any?> =
    x0_2<Any?>(first as Any?, second as Any?, transform, kind)
