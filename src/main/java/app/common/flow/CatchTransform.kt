package app.common.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * The two-argument form of TransformFlow: kotlinx's catch, with the handler (a lowered
 * suspend FlowCollector<T>.(Throwable) -> Unit, e.g. an error-handler suspend lambda) given second.
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun <T> TransformFlow(flow: Flow<T>, handler: Any): Flow<T> =
    flow.catch(handler as suspend FlowCollector<T>.(Throwable) -> Unit)
