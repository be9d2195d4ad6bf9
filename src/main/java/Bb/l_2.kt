/*
 * Restart lambda that re-runs one of several composables without arguments, chosen by which,
 * passing only the changed flags and the composer.
 */
package Bb

import V.p_2

@Suppress("UNCHECKED_CAST")
private fun <T> Any?.cast(): T = this as T

/**
 * R8-merged recompose (restart) lambdas: each re-runs the composable it was made in, with the captured
 * arguments and the caller's changed flags (updateChangedFlags(changed or 1)):
 * 12 = app.ui.helpers.UiHelpers.ListItemPlaceholder
 * 10 = app.ui.helpers.UiHelpers.CardsRowPlaceholder
 * 11 = app.ui.helpers.UiHelpers.ChipsListPlaceholder
 * 9 = app.ui.helpers.UiHelpers.SquareCardsRowPlaceholder
 * 15 = com.bumptech.glide.e_2.C
 * 6 = com.bumptech.glide.e_2.F
 * 7 = com.bumptech.glide.e_2.J
 * 5 = com.bumptech.glide.e_2.d
 * 17 = com.bumptech.glide.e_2.s
 */
class l_2 private constructor(
    private val args: Array<Any?>,
    private val changed: Int,
    private val which: Int,
) : Function2<p_2, Int, Unit> {
    /**
     * p0 is both stored and used as the changed flags, and p1 picks the composable; l_2(0, 12)
     * re-runs ListItemPlaceholder.
     */
    constructor(p0: Int, p1: Int) : this(arrayOf(p0, p1), p0, p1)

    override fun invoke(composer: p_2, force: Int) {
        // The lowest bit of changed is set before it goes through V.d_2.V, so a changed value of 0
        // is passed in as 1.
        val flags = V.d_2.V(changed or 1)
        val a0 = args.getOrNull(0)
        val a1 = args.getOrNull(1)
        // A which value without a branch throws IllegalStateException naming that value.
        when (which) {
            12 -> app.ui.helpers.UiHelpers.ListItemPlaceholder(flags, composer)
            10 -> app.ui.helpers.UiHelpers.CardsRowPlaceholder(flags, composer)
            11 -> app.ui.helpers.UiHelpers.ChipsListPlaceholder(flags, composer)
            9 -> app.ui.helpers.UiHelpers.SquareCardsRowPlaceholder(flags, composer)
            15 -> com.bumptech.glide.e_2.C(flags, composer)
            6 -> com.bumptech.glide.e_2.F(flags, composer)
            7 -> com.bumptech.glide.e_2.J(flags, composer)
            5 -> com.bumptech.glide.e_2.d(flags, composer)
            17 -> com.bumptech.glide.e_2.s(flags, composer)
            else -> error("unknown restart lambda $which")
        }
    }
}
