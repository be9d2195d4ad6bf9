/*
 * Keeps every argument of one horizontal pager composable call so that the composition can call it
 * again on recomposition.
 */
package D

import V.p_2

/** The recompose (restart) lambda of app.ui.helpers.UiHelpers.HorizontalPagerContent: re-runs it with its arguments. */
class f_2(
    private val state: androidx.compose.foundation.pager.PagerState,
    private val modifier: h0.q_2?,
    private val contentPadding: A.p0_2?,
    private val pageSize: l_2?,
    private val pageSpacing: Float,
    private val verticalAlignment: h0.h_2?,
    private val flingBehavior: y.i_2?,
    private val userScrollEnabled: Boolean,
    private val nestedScrollConnection: a_2?,
    private val snapPosition: y.n_2?,
    private val pageContent: d0.a_2,
    private val changed: Int,
    private val defaults: Int,
) : Function2<p_2, Int, Unit> {
    /**
     * The incoming force value is ignored; the stored changed flags, with bit 0 set, go through
     * V.d_2.V instead.
     */
    override fun invoke(composer: p_2, force: Int) {
        // The arguments follow the callee's own order, which differs from the constructor's, so a
        // change to either signature must be mirrored here.
        app.ui.helpers.UiHelpers.HorizontalPagerContent(
            pageSpacing, V.d_2.V(changed or 1), defaults, contentPadding, nestedScrollConnection, state, pageSize,
            composer, pageContent, verticalAlignment, modifier, flingBehavior, snapPosition, userScrollEnabled,
        )
    }
}
