package app.mapping

import kotlinx.coroutines.flow.FlowCollector

/**
 * The R8-merged collector that app.playlist2.TransformFlow (and DispatchingFlow) wrap around a
 * downstream collector; [kind] names the merged step. Each value is passed on to [downstream], a
 * [Result] unwrapped (a failure is thrown, so the flow fails as the step's call did).
 */
class MappingCollector(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(if (value is Result<*>) value.getOrThrow() else value)
    }
}
