/*
 * Chooses one of seven composables that each take only a modifier, picked by the kind given at
 * construction. Kinds 0 to 5 map to fixed calls, and every other value draws PlaceholderBox.
 */
package app.ui.compose4

import app.feature.AudioBookScreenState
import app.ui.compose3.ComposeUiHelpers
import app.ui.compose3.ScreenComposables

/**
 * The flags constructor argument is not stored, and invoke reads neither it nor its own changed
 * value.
 */
class ComposeDispatchLambda(
    @JvmField val modifier: h0.q_2,
    flags: Int,
    @JvmField val kind: Int
) : (V.p_2, Int) -> Unit {

    override fun invoke(composer: V.p_2, changed: Int) {
        // Each branch passes its own constant through V.d_2.V (7, 49 or 1), so the value depends
        // only on kind. For example, kind 3 always passes 49.
        when (kind) {
            0 -> ComposeUiHelpers.LoadingIndicatorBox(
                modifier,
                composer,
                V.d_2.V(7)
            )
            1 -> ScreenComposables.WarningHint(
                modifier,
                composer,
                V.d_2.V(7)
            )
            2 -> android.support.v4.media.session.b_2.J(
                modifier,
                composer,
                V.d_2.V(7)
            )
            3 -> androidx.core.widget.j.x(
                modifier,
                composer,
                V.d_2.V(49)
            )
            4 -> androidx.core.widget.j.p(
                modifier,
                composer,
                V.d_2.V(1)
            )
            5 -> androidx.core.widget.d_2.i(
                modifier,
                composer,
                V.d_2.V(1)
            )
            else -> AudioBookScreenState.PlaceholderBox(
                modifier,
                composer,
                V.d_2.V(1)
            )
        }
    }
}
