/*
 * Passes each value unchanged to the downstream collector it holds.
 */
package flow

import Pd.i_2

class EmitSuspend<T>(private val downstream: i_2<T>) {
    suspend fun emit(value: T) {
        downstream.emit(value)
    }
}
