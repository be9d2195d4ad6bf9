/*
 * Re-runs one of ten two-argument composables, picked by which, when the composer restarts the
 * group. The two arguments, the changed flags and the case number are captured together in one
 * array.
 */
package A9

import V.p_2

/**
 * Lets each case hand an Any? entry to a typed parameter without writing out each cast.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.cast(): T = this as T

/**
 * R8-merged recompose (restart) lambdas: each re-runs the composable it was made in, with the captured
 * arguments and the caller's changed flags (updateChangedFlags(changed or 1)):
 * 11 = app.ui.helpers.UiHelpers.ItemsGrid
 * 2 = app.ui.helpers.UiHelpers.AddProgramScreen
 * 16 = app.ui.helpers.UiHelpers.InterestsScreen
 * 19 = app.ui.helpers.UiHelpers.InterestItem
 * 9 = com.bumptech.glide.e_2.h
 * 0 = com.bumptech.glide.e_2.i
 * 14 = com.bumptech.glide.e_2.l
 * 13 = com.bumptech.glide.e_2.p
 * 4 = com.bumptech.glide.FullScreenLoader
 * 5 = com.bumptech.glide.SubscriptionsSection
 */
class B_2 private constructor(
    private val args: Array<Any?>,
    private val changed: Int,
    private val which: Int,
) : Function2<p_2, Int, Unit> {
    /**
     * p2 becomes the changed flags and p3 the case number; both also stay in the array as entries
     * 2 and 3. For example, B_2(x, y, 0, 4) later calls FullScreenLoader(x, y, composer,
     * V.d_2.V(1)).
     */
    constructor(p0: Any?, p1: Any?, p2: Int, p3: Int) : this(arrayOf(p0, p1, p2, p3), p2, p3)

    override fun invoke(composer: p_2, force: Int) {
        // The or 1 sets bit 0 of the captured flags before V.d_2.V adjusts them, so 6 becomes 7.
        val flags = V.d_2.V(changed or 1)
        val a0 = args.getOrNull(0)
        val a1 = args.getOrNull(1)
        // a2 and a3 hold the boxed flags and case number, and no case reads them.
        val a2 = args.getOrNull(2)
        val a3 = args.getOrNull(3)
        when (which) {
            11 -> app.ui.helpers.UiHelpers.ItemsGrid(a0.cast(), a1.cast(), composer, flags)
            2 -> app.ui.helpers.UiHelpers.AddProgramScreen(a0.cast(), a1.cast(), composer, flags)
            16 -> app.ui.helpers.UiHelpers.InterestsScreen(a0.cast(), a1.cast(), composer, flags)
            19 -> app.ui.helpers.UiHelpers.InterestItem(a0.cast(), a1.cast(), composer, flags)
            9 -> com.bumptech.glide.e_2.h(a0.cast(), a1.cast(), composer, flags)
            0 -> com.bumptech.glide.e_2.i(a0.cast(), a1.cast(), composer, flags)
            14 -> com.bumptech.glide.e_2.l(a0.cast(), a1.cast(), composer, flags)
            13 -> com.bumptech.glide.e_2.p(a0.cast(), a1.cast(), composer, flags)
            4 -> com.bumptech.glide.FullScreenLoader(a0.cast(), a1.cast(), composer, flags)
            5 -> com.bumptech.glide.SubscriptionsSection(a0.cast(), a1.cast(), composer, flags)
            else -> error("unknown restart lambda $which")
        }
    }
}
