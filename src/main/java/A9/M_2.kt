/*
 * Re-runs one of five composables that take four captured values, choosing by which, when the
 * composer restarts the group. Two of the five are member composables of fragments, so the first
 * captured value serves as their receiver instead of as an argument.
 */
package A9

import V.p_2

@Suppress("UNCHECKED_CAST")
private fun <T> Any?.cast(): T = this as T

/**
 * R8-merged recompose (restart) lambdas: each re-runs the composable it was made in, with the captured
 * arguments and the caller's changed flags (updateChangedFlags(changed or 1)):
 * -5 = app.ui.helpers.UiHelpers.PreviewSection
 * 14 = app.ui.helpers.UiHelpers.InterestsContent
 * 6 = com.telberia.podcast.modules.user.profile.presentation.ChangeHandleFragment.changeHandleContent
 * 2 = com.telberia.podcast.modules.user.authentication.otp_authentication.username.presentation.UsernameFragment.usernameContent
 * 12 = com.bumptech.glide.RecommendationCard
 */
class M_2 private constructor(
    private val args: Array<Any?>,
    private val changed: Int,
    private val which: Int,
) : Function2<p_2, Int, Unit> {
    /**
     * With five arguments, p4 is the flags and the case is fixed at -5, which is PreviewSection.
     */
    constructor(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Int) : this(arrayOf(p0, p1, p2, p3, p4), p4, -5)
    /**
     * With six arguments, p4 is the flags and p5 picks case 14, 6, 2 or 12; any other value makes
     * invoke throw.
     */
    constructor(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Int, p5: Int) : this(arrayOf(p0, p1, p2, p3, p4, p5), p4, p5)

    override fun invoke(composer: p_2, force: Int) {
        val flags = V.d_2.V(changed or 1)
        val a0 = args.getOrNull(0)
        val a1 = args.getOrNull(1)
        val a2 = args.getOrNull(2)
        val a3 = args.getOrNull(3)
        // a4 and a5 hold the flags and the case number, and no case passes them on.
        val a4 = args.getOrNull(4)
        val a5 = args.getOrNull(5)
        when (which) {
            -5 -> app.ui.helpers.UiHelpers.PreviewSection(a0.cast(), a1.cast(), a2.cast(), a3.cast(), composer, flags)
            14 -> app.ui.helpers.UiHelpers.InterestsContent(a0.cast(), a1.cast(), a2.cast(), a3.cast(), composer, flags)
            // a0 must be the ChangeHandleFragment itself, or the cast throws a ClassCastException;
            // a1 to a3 become the content's three arguments.
            6 -> (a0 as com.telberia.podcast.modules.user.profile.presentation.ChangeHandleFragment).changeHandleContent(a1.cast(), a2.cast(), a3.cast(), composer, flags)
            // As in case 6, a0 is the receiving UsernameFragment and only a1 to a3 are passed as
            // arguments.
            2 -> (a0 as com.telberia.podcast.modules.user.authentication.otp_authentication.username.presentation.UsernameFragment).usernameContent(a1.cast(), a2.cast(), a3.cast(), composer, flags)
            12 -> com.bumptech.glide.RecommendationCard(a0.cast(), a1.cast(), a2.cast(), a3.cast(), composer, flags)
            else -> error("unknown restart lambda $which")
        }
    }
}
