package flows

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn

/** Flow operators called as plain functions. */
object FlowOps {
    /** flowOn: the upstream runs on [dispatcher] (a CoroutineDispatcher). */
    @JvmStatic
    fun <T> dispatchOn(flow: Flow<T>, dispatcher: Any?): Flow<T> = flow.flowOn(dispatcher as CoroutineContext)

    /** launchIn: collects [flow] in [scope]. */
    @JvmStatic
    fun <T> launchIn(flow: Flow<T>, scope: CoroutineScope): Job = flow.launchIn(scope)
}
