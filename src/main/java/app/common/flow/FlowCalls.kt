package app.common.flow

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** flow.flowOn(context) in call form. */
fun <T> flowOn(flow: Flow<T>, context: CoroutineContext): Flow<T> = FlowUtils.flowOn(flow, context)

/** Collects this flow in [scope], handing each value to [action]; the returned job cancels it. */
fun <T> Flow<T>.collectIn(scope: CoroutineScope, action: suspend (T) -> Unit): Job =
    scope.launch { collect { action(it) } }
