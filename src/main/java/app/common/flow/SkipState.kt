package app.common.flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * The transform flow.FlowCombiner runs on the latest values of the combined flows (kotlinx
 * combine's `emit(transform(a[0], a[1]...))`): [first] is a transform of two values
 * (`suspend (a, b) -> R`, CombineFlow), [second] one of three (`suspend (a, b, c) -> R`,
 * OperatorFlow kind 1); its result is emitted.
 */
class SkipState(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        val result = if (first != null) {
            (first as suspend (Any?, Any?) -> Any?)(values[0], values[1])
        } else {
            (second as suspend (Any?, Any?, Any?) -> Any?)(values[0], values[1], values[2])
        }
        collector.emit(result)
    }
}
