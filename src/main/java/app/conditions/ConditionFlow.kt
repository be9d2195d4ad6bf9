package app.conditions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A condition gate over a flow of flags, chosen by kind. Kind 15 (the startup jobs: network back,
 * local queue changed) lets only true values through; any other kind lets every value through.
 */
class ConditionFlow(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            if (kind != 15 || value == true) collector.emit(value)
        }
    }
}
