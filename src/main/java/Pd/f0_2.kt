package Pd

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach

/**
 * kotlinx.coroutines.flow onEach implementation (R8-merged transform class, selector 1): action is the
 * `suspend (T) -> Unit` run for each value before it is passed on. A non-function action passes the flow on unchanged.
 */
class f0_2<T>(@JvmField val source: Any?, @JvmField val action: Any?, @JvmField val kind: Int) : Flow<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        val upstream = source as Flow<T>
        val each = action
        if (each is Function2<*, *, *>) {
            val block = each as suspend (T) -> Unit
            collector.emitAll(upstream.onEach { block(it) })
        } else {
            collector.emitAll(upstream)
        }
    }
}

fun <T> f0_2(flow: Flow<T>, action: Any?, kind: Int): f0_2<T> = f0_2<T>(flow as Any?, action, kind)
