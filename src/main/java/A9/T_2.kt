package A9

import V.p_2

@Suppress("UNCHECKED_CAST")
private fun <T> Any?.cast(): T = this as T

/**
 * R8-merged recompose (restart) lambdas: each re-runs the composable it was made in, with the captured
 * arguments and the caller's changed flags (updateChangedFlags(changed or 1)):
 * -4 = com.bumptech.glide.e_2.q when a1 is List<*>
 *   (same) = app.ui.helpers.UiHelpers.PodcastsHorizontalGrid
 * 3 = com.bumptech.glide.UiHelpers.feedbackTypeSelector
 */
class T_2 private constructor(
    private val args: Array<Any?>,
    private val changed: Int,
    private val which: Int,
) : Function2<p_2, Int, Unit> {
    constructor(p0: Any?, p1: Any?, p2: Any?, p3: Int) : this(arrayOf(p0, p1, p2, p3), p3, -4)
    constructor(p0: Int, p1: Int, p2: Any?, p3: Any?, p4: Any?) : this(arrayOf(p0, p1, p2, p3, p4), p0, p1)

    override fun invoke(composer: p_2, force: Int) {
        val flags = V.d_2.V(changed or 1)
        val a0 = args.getOrNull(0)
        val a1 = args.getOrNull(1)
        val a2 = args.getOrNull(2)
        val a3 = args.getOrNull(3)
        val a4 = args.getOrNull(4)
        when (which) {
            -4 -> if (a1 is List<*>) com.bumptech.glide.e_2.q(a0.cast(), a1.cast(), a2.cast(), composer, flags) else app.ui.helpers.UiHelpers.PodcastsHorizontalGrid(a0.cast(), a1.cast(), a2.cast(), composer, flags)
            3 -> com.bumptech.glide.UiHelpers.feedbackTypeSelector(a2.cast(), a3.cast(), a4.cast(), composer, flags)
            else -> error("unknown restart lambda $which")
        }
    }
}
