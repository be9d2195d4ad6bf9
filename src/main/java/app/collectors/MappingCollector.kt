package app.collectors

import kotlinx.coroutines.flow.FlowCollector

/**
 * An R8-merged collector that app.queue.MappingFlow (kinds 5 to 8) and app.downloads.MappedFlow2
 * (cases 2 and 3) wrap around the downstream collector; [kind] names the merged step. No caller
 * shows a mapping for these steps, so each value is passed on to [downstream], a [Result] unwrapped
 * (a failure is thrown, so the flow fails as the step's call did).
 */
class MappingCollector(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(if (value is Result<*>) value.getOrThrow() else value)
    }
}
