/*
 * Integer flow that reads its current value from a buffer slot while holding its own lock, and add
 * passes that value plus the amount to c.
 */
package flow

import Od.a_2
import Pd.G0_2
import Pd.S0_2

class CounterStateFlow(replay: Int, capacity: Int, overflow: a_2) : G0_2<Int>(replay, capacity, overflow), S0_2<Int> {

    override val value: Int
        get() = synchronized(this) {
            val buffer = s!!
            // Masking with size - 1 keeps the index inside the buffer, so with 8 slots position 9
            // maps to slot 1.
            val index = (t + (o() + v - t).toInt() - 1).toInt() and buffer.size - 1
            buffer[index] as Int
        }


    fun add(amount: Int) {
        synchronized(this) {
            val buffer = s!!
            val index = (t + (o() + v - t).toInt() - 1).toInt() and buffer.size - 1
            val value = buffer[index] as Int
            c(value + amount)
        }
    }
}
