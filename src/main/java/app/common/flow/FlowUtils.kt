@file:OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class, kotlinx.coroutines.FlowPreview::class)
package app.common.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.lastOrNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.FlowCollector as KFlowCollector
import kotlinx.coroutines.flow.collect as kCollect

/**
 * The app's facade over kotlinx.coroutines.flow operators (an R8-merged holder). Each member passes on to
 * the kotlinx operator of the same meaning. Blocks arrive as lowered suspend-lambda objects (Function2/3
 * taking the continuation last) and are cast to the suspend function types they implement.
 */
@Suppress("UNCHECKED_CAST")
object FlowUtils {

    @JvmStatic
    fun <T> flowOn(flow: Flow<T>, context: CoroutineContext): Flow<T> = flow.flowOn(context)

    @JvmStatic
    fun <T> flowOnDispatcher(flow: Flow<T>, context: CoroutineContext): Flow<T> = flowOn(flow, context)

    @JvmStatic
    fun <T> runOn(flow: Flow<T>, context: CoroutineContext): Flow<T> = flowOn(flow, context)

    @JvmStatic
    fun <T> launchIn(flow: Flow<T>, scope: CoroutineScope): Job = flow.launchIn(scope)

    @JvmStatic
    fun <T> launchInScope(flow: Flow<T>, scope: CoroutineScope): Job = launchIn(flow, scope)

    @JvmStatic
    fun <T> collectIn(flow: Flow<T>, scope: CoroutineScope): Job = launchIn(flow, scope)

    suspend fun <T> first(flow: Flow<T>): T = flow.first()

    /** first(flow, predicate): predicate is a suspend (T) -> Boolean. */
    suspend fun <T> awaitFirst(flow: Flow<T>, predicate: Any): T =
        flow.first(predicate as suspend (T) -> Boolean)

    suspend fun <T> awaitFirst(flow: Flow<T>): T = flow.first()

    suspend fun <T> awaitLast(flow: Flow<T>): T? = flow.lastOrNull()

    suspend fun <T> firstOrNull(flow: Flow<T>): T? = flow.firstOrNull()

    suspend fun <T> collect(flow: Flow<T>) = flow.kCollect()

    /** flatMapLatest(transform, flow): transform is a suspend (T) -> Flow<R>. */
    @JvmStatic
    fun <T, R> flatMapLatest(transform: Any, flow: Flow<T>): Flow<R> =
        flow.flatMapLatest(transform as suspend (T) -> Flow<R>)

    /** mapLatest(flow, transform): transform is a suspend (T) -> R. */
    @JvmStatic
    fun <T, R> mapLatest(flow: Flow<T>, transform: Any): Flow<R> =
        flow.mapLatest(transform as suspend (T) -> R)

    /** map(flow, transform) with the transform first: a suspend (T) -> R. */
    @JvmStatic
    fun <T, R> mapEach(transform: Any, flow: Flow<T>): Flow<R> =
        flow.map(transform as suspend (T) -> R)

    /** transform(flow, block) with the block first: a suspend FlowCollector<R>.(T) -> Unit. */
    @JvmStatic
    fun <T, R> transform(block: Any, flow: Flow<T>): Flow<R> =
        flow.transform(block as suspend KFlowCollector<R>.(T) -> Unit)

    /** onStart(flow, action) with the action first: a suspend FlowCollector<T>.() -> Unit. */
    @JvmStatic
    fun <T> onStart(action: Any, flow: Flow<T>): Flow<T> =
        flow.onStart(action as suspend KFlowCollector<T>.() -> Unit)

    @JvmStatic
    fun <T> startWith(action: Any, flow: Flow<T>): Flow<T> = onStart(action, flow)

    @JvmStatic
    fun <T, K> distinctUntilChangedBy(flow: Flow<T>, keySelector: Any): Flow<T> =
        flow.distinctUntilChangedBy(keySelector as (T) -> K)

    @JvmStatic
    fun <T> debounce(flow: Flow<T>, timeoutMillis: Long): Flow<T> = flow.debounce(timeoutMillis)

    @JvmStatic
    fun <T> createStateFlow(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    /** Lowered emitAll(collector, flow): the caller passes its continuation; returns COROUTINE_SUSPENDED or Unit. */
    @JvmStatic
    fun <T> emitAll(collector: FlowCollector<T>, flow: Flow<T>, continuation: Continuation<*>): Any? {
        val body: suspend () -> Unit = { collector.emitAll(flow) }
        return (body as (Continuation<*>) -> Any?)(continuation)
    }

    /** Lowered collect(flow) with no action: the caller passes its continuation. */
    @JvmStatic
    fun <T> collectAll(flow: Flow<T>, continuation: Continuation<*>): Any? {
        val body: suspend () -> Unit = { flow.kCollect() }
        return (body as (Continuation<*>) -> Any?)(continuation)
    }

    /** Lowered emitAll(collector, channel) (kotlinx emitAllImpl); consume cancels the channel when done. */
    @JvmStatic
    fun <T> collectSafely(collector: FlowCollector<T>?, channel: ReceiveChannel<T>?, consume: Boolean, continuation: Continuation<*>): Any? {
        val body: suspend () -> Unit = {
            if (consume) collector!!.emitAll(channel!!)
            else for (element in channel!!) collector!!.emit(element)
        }
        return (body as (Continuation<*>) -> Any?)(continuation)
    }
}
