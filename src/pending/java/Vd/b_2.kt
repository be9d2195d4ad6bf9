/*
 * Throwable callback that ignores the cause and calls g(null) on b, first clearing h for b unless
 * a is 0.
 */
package Vd

import kotlin.jvm.internal.Lambda

class b_2(
    @JvmField val b: d_2,
    @JvmField val c: c_2,
    @JvmField val a: Int,
) : Lambda<Unit>(1), (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {
        when (a) {
            0 -> {
                b.g(null)
            }

            else -> {
                d_2.h.set(b, null)
                b.g(null)
            }
        }
    }
}
