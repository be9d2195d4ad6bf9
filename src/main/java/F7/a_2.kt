/*
 * Each invoke re-runs one of five composables, picked by a tag. The captured arguments sit in one
 * array; the first four go to the callee through unchecked casts, followed by the composer. The
 * callee's flags come from the fifth argument with bit 0 set, passed through V.d_2.V.
 */
package F7

import V.p_2

@Suppress("UNCHECKED_CAST")
private fun <T> Any?.cast(): T = this as T

/**
 * R8-merged recompose (restart) lambdas: each re-runs the composable it was made in, with the captured
 * arguments and the caller's changed flags (updateChangedFlags(changed or 1)):
 * 3 = app.ui.helpers.UiHelpers.PodcastsGrid
 * -5 = app.ui.helpers.UiHelpers.PodcastsRow
 * 1 = com.bumptech.glide.e_2.E
 * 2 = com.bumptech.glide.e_2.g
 * 0 = com.bumptech.glide.UiHelpers.dynamicAnnouncementContent
 */
class a_2 private constructor(
    private val args: Array<Any?>,
    private val which: Int,
) : Function2<p_2, Int, Unit> {
    /**
     * The six-argument form takes its tag from p5, so 3, 1, 2 or 0 choose the target. p5 is also
     * stored as a5, which invoke never reads.
     */
    constructor(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Int, p5: Int) : this(arrayOf(p0, p1, p2, p3, p4, p5), p5)
    /**
     * The five-argument form is always tagged -5, which makes it PodcastsRow.
     */
    constructor(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Int) : this(arrayOf(p0, p1, p2, p3, p4), -5)

    /**
     * The force parameter is ignored; the flags come only from a4. For example, a4 = 6 gives 6 or
     * 1 = 7 before V.d_2.V.
     */
    override fun invoke(composer: p_2, force: Int) {
        // getOrNull returns null for a5 when the five-element array is used, so both constructor
        // shapes share this one body.
        val a0 = args.getOrNull(0)
        val a1 = args.getOrNull(1)
        val a2 = args.getOrNull(2)
        val a3 = args.getOrNull(3)
        val a4 = args.getOrNull(4)
        val a5 = args.getOrNull(5)
        // Any tag other than the five listed ends in error(), which throws IllegalStateException.
        when (which) {
            // `as` binds tighter than infix `or`, so this reads (a4 as Int) or 1. A non-Int a4
            // throws ClassCastException.
            3 -> app.ui.helpers.UiHelpers.PodcastsGrid(a0.cast(), a1.cast(), a2.cast(), a3.cast(), composer, V.d_2.V(a4 as Int or 1))
            -5 -> app.ui.helpers.UiHelpers.PodcastsRow(a0.cast(), a1.cast(), a2.cast(), a3.cast(), composer, V.d_2.V(a4 as Int or 1))
            1 -> com.bumptech.glide.e_2.E(a0.cast(), a1.cast(), a2.cast(), a3.cast(), composer, V.d_2.V(a4 as Int or 1))
            2 -> com.bumptech.glide.e_2.g(a0.cast(), a1.cast(), a2.cast(), a3.cast(), composer, V.d_2.V(a4 as Int or 1))
            0 -> com.bumptech.glide.UiHelpers.dynamicAnnouncementContent(a0.cast(), a1.cast(), a2.cast(), a3.cast(), composer, V.d_2.V(a4 as Int or 1))
            else -> error("unknown restart lambda $which")
        }
    }
}
