package A9

import V.p_2

@Suppress("UNCHECKED_CAST")
private fun <T> Any?.cast(): T = this as T

/**
 * R8-merged recompose (restart) lambdas: each re-runs the composable it was made in, with the captured
 * arguments and the caller's changed flags (updateChangedFlags(changed or 1)):
 * -4 = com.bumptech.glide.e_2.m
 */
class A_2 private constructor(
    private val args: Array<Any?>,
    private val changed: Int,
    private val which: Int,
) : Function2<p_2, Int, Unit> {
    constructor(p0: Any?, p1: Int, p2: Any?, p3: Any?) : this(arrayOf(p0, p1, p2, p3), p1, -4)

    override fun invoke(composer: p_2, force: Int) {
        val flags = V.d_2.V(changed or 1)
        val a0 = args.getOrNull(0)
        val a1 = args.getOrNull(1)
        val a2 = args.getOrNull(2)
        val a3 = args.getOrNull(3)
        when (which) {
            -4 -> com.bumptech.glide.e_2.m(a0.cast(), flags, a2.cast(), composer, a3.cast())
            else -> error("unknown restart lambda $which")
        }
    }
}
