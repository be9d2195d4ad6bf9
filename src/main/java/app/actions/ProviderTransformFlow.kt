package app.actions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A FlowProvider step over [upstream] for the provider or repository [owner]; [kind] names the
 * step. Each value is passed on; a [Result] is unwrapped (a failure is thrown).
 */
class ProviderTransformFlow(
    @JvmField val kind: Int,
    @JvmField val upstream: Flow<*>,
    @JvmField val owner: Any?,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { collector.emit(if (it is Result<*>) it.getOrThrow() else it) }
    }
}
