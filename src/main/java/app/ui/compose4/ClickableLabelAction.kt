/*
 * Holds its captured arguments and, when invoked with a composer, forwards them in the same order
 * to androidx.appcompat.app.b_2.t.
 */
package app.ui.compose4

class ClickableLabelAction(
    val onClick: Function0<Unit>,
    val label: String,
    val modifier: h0.q_2,
    val enabled: Boolean,
    val containerColor: Long,
    val contentColor: Long,
    val disabledColor: Long,
    val elevation: Float,
    val contentPadding: A.p0_2,
    val textStyle: P0.M_2,
    val minHeight: Int,
    val minWidth: Int,
) : Function2<V.p_2, Int, Unit> {
    override fun invoke(composer: V.p_2, p1: Int) {
        // minHeight, with bit 0 forced on and passed through V.d_2.V, and then minWidth fill the
        // two trailing positions after composer.
        androidx.appcompat.app.b_2.t(
            onClick,
            label,
            modifier,
            enabled,
            containerColor,
            contentColor,
            disabledColor,
            elevation,
            contentPadding,
            textStyle,
            composer,
            V.d_2.V(
                minHeight or 1
            ),
            minWidth
        )
    }
}
