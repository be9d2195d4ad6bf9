/*
 * Single shared suspend function that passes a value to the given collector's emit.
 */
package flow

import Pd.i_2

object EmitFunction : suspend (i_2<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: i_2<Any?>, value: Any?) {
        collector.emit(value)
    }
}
