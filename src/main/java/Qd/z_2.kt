@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package Qd

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.getOrElse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The inner block of the zip operator (kotlinx.coroutines.flow.internal.CombineKt.zipImpl): collects
 * [flow] and, for each value, takes the next value of [second] in the scope's context, then emits
 * transform(other, value) to [collector]. A closed [second] aborts the collection for [owner].
 */
class z_2<T1, T2, R>(
    private val flow: Flow<T2>,
    private val scopeContext: CoroutineContext,
    private val count: Any,
    private val second: ReceiveChannel<*>,
    private val collector: FlowCollector<R>,
    private val transform: suspend (T1, T2) -> R,
    private val owner: Any,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Unit) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(unit: Unit) {
        flow.collect { value ->
            c_2.c(scopeContext, Unit, count) {
                val other = second.receiveCatching().getOrElse { throw it ?: a_2(owner) }
                collector.emit(transform(other as T1, value))
            }
        }
    }
}
