package Pd

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** kotlinx.coroutines.flow onCompletion-family operator built from (flow, action); same operator as [F_2]. */
class D_2<T>(@JvmField val source: Any?, @JvmField val action: Any?) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) = collectCompletion(source, action, collector)
}

fun <T> D_2(flow: Flow<T>, action: Any?): D_2<T> = D_2<T>(flow as Any?, action)
