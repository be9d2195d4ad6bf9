package Pd

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformWhile

/**
 * The R8-merged flow operators built from a flow and a suspend lambda (kotlinx.coroutines.flow catch/onStart/onEach/takeWhile
 * implementations). Callers pass (flow, action) or (action, flow); the action's arity picks the operator:
 * - a Function3 `(collector, throwable, continuation)`: catch(action)
 * - (flow, Function2 `(value, continuation)`): each value goes to action first; a false result ends the flow (takeWhile),
 *   any other result passes the value on (onEach)
 * - (Function2 `(collector, continuation)`, flow): onStart(action)
 */
class J_2<T>(@JvmField val first: Any?, @JvmField val second: Any?) : Flow<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        val a = first
        val b = second
        val flowFirst = a is Flow<*>
        val upstream = (if (flowFirst) a else b) as Flow<T>
        val action = if (flowFirst) b else a
        when {
            action is Flow<*> -> {
                collector.emitAll(upstream)
                collector.emitAll(action as Flow<T>)
            }
            action is Function3<*, *, *, *> -> {
                val handler = action as suspend FlowCollector<T>.(Throwable) -> Unit
                upstream.catch { e -> handler(CatchCollector(this), e) }.collect(collector)
            }
            !flowFirst -> {
                val start = action as suspend FlowCollector<T>.() -> Unit
                upstream.onStart { start(this) }.collect(collector)
            }
            else -> {
                val each = action as suspend (T) -> Any?
                upstream.transformWhile { value ->
                    if (each(value) == false) {
                        false
                    } else {
                        emit(value)
                        true
                    }
                }.collect(collector)
            }
        }
    }
}

fun <T> J_2(flow: Flow<T>, action: Any?): J_2<T> = J_2<T>(flow as Any?, action)

fun <T> J_2(action: Any?, flow: Flow<T>): J_2<T> = J_2<T>(action, flow as Any?)

fun <T> J_2(flow: Flow<T>, other: Flow<*>): J_2<T> = J_2<T>(flow as Any?, other as Any?)
