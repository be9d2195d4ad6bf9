package Pd

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

/**
 * kotlinx.coroutines.flow combine() implementation class; transform is `suspend (A, B) -> R`. R8 keeps the captured
 * flows in the other order: the class is built as (flow2, flow, transform) and combines combine(flow, flow2), so the
 * transform takes [second]'s values first (BookAuthorViewModel builds it with its books, then its author flow, and
 * its transform, SuspendHandler 9, takes the author, then the books).
 */
class x0_2<T>(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val transform: Any?, @JvmField val kind: Int) : Flow<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        val block = transform as suspend (Any?, Any?) -> Any?
        collector.emitAll(combine(second as Flow<Any?>, first as Flow<Any?>) { a, b -> block(a, b) as T })
    }
}

fun x0_2(first: Flow<*>, second: Flow<*>, transform: Any?, kind: Int): x0_2<Any?> =
    x0_2<Any?>(first as Any?, second as Any?, transform, kind)
