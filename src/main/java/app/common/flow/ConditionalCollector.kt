package app.common.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/** Passes each value on to [collector] and clears [isEmpty]: the upstream was not empty (the onEmpty check). */
class ConditionalCollector<T>(
    @JvmField val isEmpty: Ref.BooleanRef,
    @JvmField val collector: FlowCollector<T>,
    @JvmField val kind: Int,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        isEmpty.element = false
        collector.emit(value)
    }
}
