/*
 * Calls one of three composable functions with the enabled flag and a callback, receiving a
 * Composer as the first argument. Kind picks the callback's type: 0 treats toggleSubscription as a
 * SettingsActionReference, 1 as a ComposeLambda passed to ComposeUiHelpers.renderSectionDivider,
 * and any other value as a ZeroArgFunction. A callback whose type does not match the kind throws
 * ClassCastException.
 */
package app.settings.ui

import Bd.Function2
import Bd.ZeroArgFunction
import V.Composer

import W7.SettingsActionReference
import app.ui.compose3.ComposeUiHelpers
import android.support.v4.media.session.e_2
import androidx.core.widget.d_2
import app.persistentmap.ComposeLambda
import nd.FunctionMarker

class ComposeWrapperLambda(
    private val enabled: Boolean,
    private val toggleSubscription: FunctionMarker,
    changed: Int,
    private val kind: Int,
) : Function2<Any, Any, Unit> {

    override fun invoke(p1: Any, p2: Any) {
        val composer = p1 as Composer
        p2 as Int

        when (kind) {
            0 -> {
                val onSaveClicked = toggleSubscription as SettingsActionReference
                e_2.q(enabled, onSaveClicked, composer, V.d_2.V(1))
            }

            1 -> {
                val renderSectionDivider = toggleSubscription as ComposeLambda
                ComposeUiHelpers.renderSectionDivider(V.d_2.V(49), composer, renderSectionDivider, enabled)
            }

            else -> {
                val onChecked = toggleSubscription as ZeroArgFunction<*>
                d_2.P(enabled, onChecked, composer, V.d_2.V(1))
            }
        }
    }
}
