package app.deeplink

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The share-link handler's result: emits [source] (the resolved link) exactly once, even when it is
 * null. It is the app's merged DispatchingFlow in its [kind] 13 form, the only kind the handler builds.
 */
class SingleValueFlow(
    val source: Any?,
    val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        collector.emit(source)
    }
}
