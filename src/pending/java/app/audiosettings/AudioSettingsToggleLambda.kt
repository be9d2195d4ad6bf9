/*
 * Stores the toggle section's five arguments, and each invoke passes them in this order with the
 * given Composer to e_2.t.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.audiosettings

import android.support.v4.media.session.e_2
import androidx.compose.runtime.Composer
import V.d_2.V as updateChangedFlags

/** Audio setting toggle lambda that re-runs the toggle section with the captured arguments. */
internal class AudioSettingsToggleLambda(
    val isRemoveMusicEnabled: Boolean,
    val isRedirectEnabled: Boolean,
    val togglePriraRa: () -> Unit,
    val removeMusicSettings: Boolean,
    val isSkipSilenceEnabled: Boolean,
    val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // As in the remove-music lambda, bit 0 is set first, so captured flags of 6 become 7
        // before they are converted.
        e_2.t(
            isRemoveMusicEnabled, isRedirectEnabled,
            togglePriraRa, removeMusicSettings, isSkipSilenceEnabled,
            p1, updateChangedFlags(changedFlags or 1)
        )
    }
}
