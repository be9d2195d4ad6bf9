package O8

import V.p_2

/**
 * R8-merged recompose (restart) lambdas: each re-runs the composable it was made in with the captured arguments
 * and the caller's changed flags (updateChangedFlags(changed or 1)).
 * 0 = app.ui.helpers.UiHelpers.EmptyState(modifier, onButtonClicked)
 */
class a_2(
    private val first: Any?,
    private val second: Any?,
    private val changed: Int,
    private val which: Int,
) : Function2<p_2, Int, Unit> {
    override fun invoke(composer: p_2, force: Int) {
        val flags = V.d_2.V(changed or 1)
        when (which) {
            0 -> app.ui.helpers.UiHelpers.EmptyState(first as h0.q_2?, second as Function0<*>?, composer, flags)
        }
    }
}
