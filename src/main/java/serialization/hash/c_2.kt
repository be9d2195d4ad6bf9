package serialization.hash

import androidx.compose.runtime.Composer

/** R8-merged holder: the compositeKeyHash setter call of lowered layout nodes (same as l2.c_2.p). */
object c_2 {
    @JvmStatic
    fun p(key: Int, composer: Composer, hash: Int, block: Function2<*, *, *>) = l2.c_2.p(key, composer, hash, block)
}
