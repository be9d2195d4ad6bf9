package app.common.flow

/**
 * Collects one of the app's lowered flows (the Java [Flow], whose collect takes a [FlowCollector2])
 * into a kotlinx collector: each value is passed on to [collector].
 */
suspend fun Flow.collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
    collect(
        object : FlowCollector2 {
            override suspend fun emit(obj: Any?): Any? {
                collector.emit(obj)
                return Unit
            }
        },
    )
}
