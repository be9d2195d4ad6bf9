package app.library.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Flow.collect in its lowered form (collector, continuation), as PodcastFlowCollector's state machine calls it:
 * returns COROUTINE_SUSPENDED while the collection runs, resuming [continuation] when it ends.
 */
internal fun <T> Flow<T>.collect(collector: FlowCollector<T>, continuation: Continuation<Any?>): Any? =
    suspend { collect(collector) }.startCoroutineUninterceptedOrReturn(continuation)
