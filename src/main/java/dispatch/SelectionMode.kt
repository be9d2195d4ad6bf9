package dispatch

/** The dispatcher a TimelineFlowProvider runs its flow on (a CoroutineDispatchers or DispatcherProvider). */
typealias SelectionMode = kotlinx.coroutines.CoroutineDispatcher
