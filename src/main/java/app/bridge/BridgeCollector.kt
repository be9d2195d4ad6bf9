package app.bridge

import kotlinx.coroutines.flow.FlowCollector

/**
 * An R8-merged collector that app.search.MappingFlow (its default case, [kind] 14) wraps around
 * the downstream collector. No caller shows a mapping for the step, so each value is passed on to
 * [downstream] as it comes, a [Result] unwrapped (a failure is thrown, so the flow fails as the
 * step's call did).
 */
class BridgeCollector(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(if (value is Result<*>) value.getOrThrow() else value)
    }
}
