@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package Qd

import kotlin.coroutines.CoroutineContext

/** kotlinx.coroutines.flow.internal.ChannelFlowKt: c = withContextUndispatched. */
object c_2 {
    @JvmStatic
    suspend fun <T, V> c(newContext: CoroutineContext, value: V, countOrElement: Any, block: suspend (V) -> T): T =
        kotlinx.coroutines.flow.internal.withContextUndispatched(newContext, value, countOrElement, block)
}
