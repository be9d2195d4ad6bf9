/*
 * Keeps eleven constructor values in one array and, on recompose, replays the first nine into
 * ContentStateView along with the flags.
 */
package Oc

import V.p_2

@Suppress("UNCHECKED_CAST")
private fun <T> Any?.cast(): T = this as T

/**
 * R8-merged recompose (restart) lambdas: each re-runs the composable it was made in, with the captured
 * arguments and the caller's changed flags (updateChangedFlags(changed or 1)):
 * 0 = com.bumptech.glide.ContentStateView
 */
class c_2 private constructor(
    private val args: Array<Any?>,
    private val which: Int,
) : Function2<p_2, Int, Unit> {
    /**
     * The last value is stored both as args[10] and as the selector which, while p9 carries the
     * changed flags.
     */
    constructor(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Int, p10: Int) : this(arrayOf(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10), p10)

    override fun invoke(composer: p_2, force: Int) {
        // getOrNull gives null past the array's end instead of throwing, though the public
        // constructor always fills all eleven slots.
        val a0 = args.getOrNull(0)
        val a1 = args.getOrNull(1)
        val a2 = args.getOrNull(2)
        val a3 = args.getOrNull(3)
        val a4 = args.getOrNull(4)
        val a5 = args.getOrNull(5)
        val a6 = args.getOrNull(6)
        val a7 = args.getOrNull(7)
        val a8 = args.getOrNull(8)
        val a9 = args.getOrNull(9)
        val a10 = args.getOrNull(10)
        when (which) {
            // a9 is cast to Int and or-ed with 1 before V.d_2.V takes it; any which other than 0
            // throws IllegalStateException.
            0 -> com.bumptech.glide.ContentStateView(a0.cast(), a1.cast(), a2.cast(), a3.cast(), a4.cast(), a5.cast(), a6.cast(), a7.cast(), a8.cast(), composer, V.d_2.V(a9 as Int or 1))
            else -> error("unknown restart lambda $which")
        }
    }
}
