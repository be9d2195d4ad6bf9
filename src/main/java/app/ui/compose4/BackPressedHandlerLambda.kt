/*
 * Stores a callback, a long id and two flag ints, and on each invocation passes them with the
 * given composer to b_2.d.
 */
package app.ui.compose4

class BackPressedHandlerLambda(
    @JvmField val onBackPressed: () -> Unit,
    @JvmField val requestId: Long,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int
) : (V.p_2, Int) -> Unit {

    /**
     * The incoming changed value is ignored. Instead, changedFlags goes through V.d_2.V with bit 0
     * forced on, so 4 becomes 5.
     */
    override fun invoke(composer: V.p_2, changed: Int) {
        android.support.v4.media.session.b_2.d(
            onBackPressed,
            requestId,
            composer,
            V.d_2.V(changedFlags or 1),
            defaultFlags
        )
    }
}
