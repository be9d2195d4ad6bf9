package Pa

import V.p_2

@Suppress("UNCHECKED_CAST")
private fun <T> Any?.cast(): T = this as T

/**
 * R8-merged recompose (restart) lambdas: each re-runs the composable it was made in, with the captured
 * arguments and the caller's changed flags (updateChangedFlags(changed or 1)):
 * 0 = com.bumptech.glide.UiHelpers.feedbackTypeChip
 */
class h_2 private constructor(
    private val args: Array<Any?>,
    private val which: Int,
) : Function2<p_2, Int, Unit> {
    constructor(p0: Any?, p1: Any?, p2: Any?, p3: Int, p4: Int) : this(arrayOf(p0, p1, p2, p3, p4), p4)

    override fun invoke(composer: p_2, force: Int) {
        val a0 = args.getOrNull(0)
        val a1 = args.getOrNull(1)
        val a2 = args.getOrNull(2)
        val a3 = args.getOrNull(3)
        val a4 = args.getOrNull(4)
        when (which) {
            0 -> com.bumptech.glide.UiHelpers.feedbackTypeChip(a0.cast(), a1.cast(), a2.cast(), composer, V.d_2.V(a3 as Int or 1))
            else -> error("unknown restart lambda $which")
        }
    }
}
