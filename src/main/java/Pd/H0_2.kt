package Pd

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.transformLatest
import kotlin.coroutines.CoroutineContext

/** kotlinx.coroutines.flow.FlowKt facade (R8-merged): only the members the app calls. */
@Suppress("UNCHECKED_CAST")
object H0_2 {
    /** launchIn(flow, scope) */
    @JvmStatic
    fun z(flow: Flow<*>, scope: Any?): Job = flow.launchIn(scope as CoroutineScope)

    /** flowOn(flow, context) */
    @JvmStatic
    fun <T> x(flow: Flow<T>, context: Any?): Flow<T> = flow.flowOn(context as CoroutineContext)

    /**
     * flatMapLatest(flow, transform), transform first as R8 left it: every caller passes a (value, continuation) step
     * returning a Flow (onStart is inlined by R8: callers build its flow, J_2(action, flow), directly).
     */
    @JvmStatic
    fun <T> w(transform: Any?, flow: Flow<T>): Flow<Any?> = flatMapLatest(transform, flow)

    /** w for a typed transform (Kotlin callers keep the transform's result type). */
    @JvmStatic
    @OptIn(ExperimentalCoroutinesApi::class)
    fun <T, R> w(transform: suspend (T) -> Flow<R>, flow: Flow<T>): Flow<R> = flow.flatMapLatest(transform)

    /** flatMapLatest(flow, transform), called as (transform, flow): each value becomes the Flow transform returns. */
    @JvmStatic
    @OptIn(ExperimentalCoroutinesApi::class)
    fun <T> flatMapLatest(transform: Any?, flow: Flow<T>): Flow<Any?> {
        val block = transform as suspend (T) -> Flow<Any?>
        return flow.flatMapLatest { block(it) }
    }

    /**
     * transformLatest(flow, transform): transform gets (collector, value) and runs for the latest
     * value only; its callers pass R8 suspend lambdas that emit on the collector.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmStatic
    fun <T> B(flow: Flow<T>, action: Any?): Flow<Any?> {
        val transform = action as suspend (FlowCollector<Any?>, Any?) -> Any?
        return flow.transformLatest { value -> transform(this, value) }
    }

    /** distinctUntilChanged(flow) */
    @JvmStatic
    fun <T> o(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    /** distinctUntilChangedBy(flow, keySelector), selector first as R8 left it */
    @JvmStatic
    fun <T> n(keySelector: Any?, flow: Flow<T>): Flow<T> =
        flow.distinctUntilChangedBy { (keySelector as (T) -> Any?)(it) }

    /** debounce(flow, timeoutMillis: (T) -> Long) */
    @OptIn(FlowPreview::class)
    @JvmStatic
    fun <T> m(flow: Flow<T>, timeoutMillis: Any?): Flow<T> =
        flow.debounce { ((timeoutMillis as (T) -> Any?)(it) as Number).toLong() }

    /**
     * MutableSharedFlow$default: value is the one argument not defaulted; mask bit 1 = replay defaulted,
     * bit 2 = extraBufferCapacity defaulted, bit 4 = onBufferOverflow defaulted.
     */
    @JvmStatic
    fun b(value: Int, mask: Int, overflow: BufferOverflow?): MutableSharedFlow<Any?> = MutableSharedFlow(
        replay = if (mask and 1 != 0) 0 else value,
        extraBufferCapacity = if (mask and 2 != 0) 0 else value,
        onBufferOverflow = if (mask and 4 != 0 || overflow == null) BufferOverflow.SUSPEND else overflow,
    )

    /** MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow) */
    @JvmStatic
    fun a(replay: Int, extraBufferCapacity: Int, overflow: BufferOverflow): MutableSharedFlow<Any?> =
        MutableSharedFlow(replay, extraBufferCapacity, overflow)

    /** MutableStateFlow(value) */
    @JvmStatic
    fun <T> c(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    /** flow(block) */
    @JvmStatic
    fun h(block: Any?): Flow<Any?> = k_2<Any?>(block)

    /** combine(flow1, flow2, flow3, transform) */
    @JvmStatic
    fun j(flow1: Flow<*>, flow2: Flow<*>, flow3: Flow<*>, transform: Any?): h0_2<Any?> =
        h0_2.combining(transform, flow1, flow2, flow3)

    /** FlowCollector.ensureActive(): only the library's internal throwing collector reacts, so nothing to do here. */
    @JvmStatic
    fun s(collector: Any?) {
    }

    /** firstOrNull(flow); a value that is not a flow is returned as it is. */
    @JvmStatic
    suspend fun u(value: Any?): Any? = if (value is Flow<*>) value.firstOrNull() else value

    /** first(flow) */
    @JvmStatic
    suspend fun v(flow: Flow<*>): Any? = flow.first()

    /** first(flow) called with an explicit continuation (lowered callers). */
    @JvmStatic
    fun v(flow: Flow<*>, continuation: Any?): Any? {
        val block: suspend (Flow<*>) -> Any? = { it.first() }
        return (block as Function2<Any?, Any?, Any?>).invoke(flow, continuation)
    }

    /** Half-renamed alias FlowUtils.flowOn */
    @JvmStatic
    fun <T> flowOn(flow: Flow<T>, context: Any?): Flow<T> = x(flow, context)

    /** Half-renamed alias FlowUtils.launchIn */
    @JvmStatic
    fun launchIn(flow: Flow<*>, scope: Any?): Job = z(flow, scope)
}
