package messaging

import app.common.flow.FlowCollector2

/** A kotlinx flow (a data store's preferences) as the app's lowered flow type that the Java collectors take. */
class AppFlow(private val source: kotlinx.coroutines.flow.Flow<*>) : app.common.flow.Flow {
    override suspend fun collect(flowCollector2: FlowCollector2): Any? {
        source.collect { flowCollector2.emit(it) }
        return Unit
    }
}
