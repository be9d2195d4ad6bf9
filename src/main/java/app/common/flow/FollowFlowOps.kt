@file:Suppress("UNCHECKED_CAST")
package app.common.flow

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn as kFlowOn
import kotlinx.coroutines.flow.mapLatest as kMapLatest
import kotlinx.coroutines.flow.Flow as KFlow
import kotlinx.coroutines.flow.FlowCollector as KFlowCollector

/**
 * Operators on the app's lowered [Flow] (collect takes a [FlowCollector2] and a continuation), each passing
 * on to the kotlinx operator of the same meaning through [asKotlinFlow] / [asAppFlow].
 */

/** A kotlinx flow seen as an app [Flow]: collect runs the kotlinx collect, emitting into [FlowCollector2]. */
fun KFlow<*>.asAppFlow(): Flow = this as? Flow ?: KotlinBackedFlow(this)

/** An app [Flow] (or a kotlinx flow) seen as a kotlinx flow. */
fun Any.asKotlinFlow(): KFlow<Any?> = when (this) {
    is KFlow<*> -> this as KFlow<Any?>
    is Flow -> flow { this@asKotlinFlow.collect(this) }
    else -> throw IllegalArgumentException("not a flow: $this")
}

private class KotlinBackedFlow(private val source: KFlow<*>) : Flow {
    override suspend fun collect(flowCollector2: FlowCollector2): Any? {
        source.collect { value -> flowCollector2.emit(value) }
        return Unit
    }
}

/** A MutableSharedFlow that is also an app [Flow], so callers may hold it as either. */
class SharedAppFlow(private val shared: MutableSharedFlow<Any?>) : MutableSharedFlow<Any?> by shared, Flow {
    override suspend fun collect(flowCollector2: FlowCollector2): Any? = KotlinBackedFlow(shared).collect(flowCollector2)
}

/**
 * MutableSharedFlow() as lowered through its defaults stub: (replay, defaults mask, marker). Bits 1 and 2 of
 * the mask mean extraBufferCapacity and onBufferOverflow keep their defaults.
 */
fun createSharedFlow(replay: Int, defaultsMask: Int, marker: Any?): SharedAppFlow =
    SharedAppFlow(MutableSharedFlow(replay))

/** mapLatest(flow, transform): transform is a lowered suspend (T) -> R. */
fun mapLatest(flow: Flow, transform: Any): Flow =
    flow.asKotlinFlow().kMapLatest(transform as suspend (Any?) -> Any?).asAppFlow()

/** distinctUntilChanged(areEquivalent) with the predicate first: a (old, new) -> Boolean. */
fun distinctUntilChangedWith(areEquivalent: Any, flow: Any): Flow =
    flow.asKotlinFlow().distinctUntilChanged(areEquivalent as (Any?, Any?) -> Boolean).asAppFlow()

/** catch(action): action is a lowered suspend FlowCollector.(Throwable) -> Unit. */
fun catchFlow(flow: Any, action: Any): Flow =
    flow.asKotlinFlow().catch(action as suspend KFlowCollector<Any?>.(Throwable) -> Unit).asAppFlow()

/** flowOn for an app [Flow]. */
fun flowOn(flow: Flow, context: CoroutineContext): Flow = flow.asKotlinFlow().kFlowOn(context).asAppFlow()
