package F6

import V.p_2

@Suppress("UNCHECKED_CAST")
private fun <T> Any?.cast(): T = this as T

/**
 * R8-merged recompose (restart) lambdas: each re-runs the composable it was made in, with the captured
 * arguments and the caller's changed flags (updateChangedFlags(changed or 1)):
 * -3 = com.bumptech.glide.e_2.A
 */
class c_2 private constructor(
    private val args: Array<Any?>,
    private val changed: Int,
    private val which: Int,
) : Function2<p_2, Int, Unit> {
    constructor(p0: Any?, p1: Int, p2: Any?) : this(arrayOf(p0, p1, p2), p1, -3)

    override fun invoke(composer: p_2, force: Int) {
        val flags = V.d_2.V(changed or 1)
        val a0 = args.getOrNull(0)
        val a1 = args.getOrNull(1)
        val a2 = args.getOrNull(2)
        when (which) {
            -3 -> com.bumptech.glide.e_2.A(a0.cast(), a2.cast(), composer, flags)
            else -> error("unknown restart lambda $which")
        }
    }
}
