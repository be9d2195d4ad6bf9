/*
 * Stores the remove-music section's arguments, and each invoke hands them with the given Composer
 * to e_2.y.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.audiosettings

import android.support.v4.media.session.e_2
import androidx.compose.runtime.Composer
import V.d_2.V as updateChangedFlags

/** Audio setting lambda that re-runs the remove music section with the captured arguments. */
internal class AudioSettingsComposableLambda(
    val isRemoveMusicEnabled: Boolean,
    val onTogglePriraRa: () -> Unit,
    val isRedirectEnabled: Boolean,
    val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // Bit 0 is set on the captured flags before they are converted, so 4 becomes 5.
        e_2.y(
            isRemoveMusicEnabled,
            onTogglePriraRa,
            isRedirectEnabled,
            p1,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
