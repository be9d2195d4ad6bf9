package flows

/** A flow of loaded data (a source or NoValueFlow.instance). */
typealias DataFlow = kotlinx.coroutines.flow.Flow<Any?>
