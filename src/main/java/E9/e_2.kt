/*
 * Stores the arguments of one composable call in an array. When the composition invokes it, it
 * re-runs the composable chosen by which, passing those arguments together with the stored changed
 * flags.
 */
package E9

import V.p_2

@Suppress("UNCHECKED_CAST")
private fun <T> Any?.cast(): T = this as T

/**
 * R8-merged recompose (restart) lambdas: each re-runs the composable it was made in, with the captured
 * arguments and the caller's changed flags (updateChangedFlags(changed or 1)):
 * 1 = app.ui.helpers.UiHelpers.AddProgramContent
 * -7 = com.bumptech.glide.GridSection
 */
class e_2 private constructor(
    private val args: Array<Any?>,
    private val changed: Int,
    private val which: Int,
) : Function2<p_2, Int, Unit> {
    /**
     * The seven-argument form stores its last Int both as an argument and as the changed flags,
     * and sets which to -7.
     */
    constructor(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Int) : this(arrayOf(p0, p1, p2, p3, p4, p5, p6), p6, -7)
    /**
     * In this form p6 becomes the changed flags and p7 selects the target; for example, p7 = 1
     * runs AddProgramContent.
     */
    constructor(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Int, p7: Int) : this(arrayOf(p0, p1, p2, p3, p4, p5, p6, p7), p6, p7)

    override fun invoke(composer: p_2, force: Int) {
        val flags = V.d_2.V(changed or 1)
        // getOrNull yields null past the end of the array instead of throwing.
        val a0 = args.getOrNull(0)
        val a1 = args.getOrNull(1)
        val a2 = args.getOrNull(2)
        val a3 = args.getOrNull(3)
        val a4 = args.getOrNull(4)
        val a5 = args.getOrNull(5)
        val a6 = args.getOrNull(6)
        val a7 = args.getOrNull(7)
        // Any which other than 1 or -7 throws IllegalStateException when invoked.
        when (which) {
            // Both targets take the first six stored arguments in the order they were captured.
            1 -> app.ui.helpers.UiHelpers.AddProgramContent(a0.cast(), a1.cast(), a2.cast(), a3.cast(), a4.cast(), a5.cast(), composer, flags)
            -7 -> com.bumptech.glide.GridSection(a0.cast(), a1.cast(), a2.cast(), a3.cast(), a4.cast(), a5.cast(), composer, flags)
            else -> error("unknown restart lambda $which")
        }
    }
}
