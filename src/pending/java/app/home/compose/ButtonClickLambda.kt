/*
 * Calls one of two composables again with the stored modifier and onButtonClicked: switchId 0
 * calls Dd.a_2.e, and any other value calls sd.g_2.A. Each branch builds its changed mask by
 * passing a fixed constant (1 or 49) through updateChangedFlags, so the flags given to invoke
 * never reach the call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.home.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/** Restart lambda shared by two composables; [switchId] selects the one to call again. */
class ButtonClickLambda(
    val modifier: h0.q_2,
    val onButtonClicked: () -> Unit,
    changed: Int,
    val switchId: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        when (this.switchId) {
            0 -> {
                val dirty: Int = updateChangedFlags(1)
                Dd.a_2.e(this.modifier, this.onButtonClicked, composer, dirty)
            }
            else -> {
                val dirty: Int = updateChangedFlags(49)
                sd.g_2.A(this.modifier, this.onButtonClicked, composer, dirty)
            }
        }
    }
}
