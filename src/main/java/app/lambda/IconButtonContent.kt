/*
 * Captures the arguments of one icon-button call so it can run later as a composable body: the
 * constructor stores the action reference, painter, modifier companion, size, tint and enabled
 * flag, and invoke passes them in that order, with the current Composer, to
 * UiHelpers.playIconButton.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.lambda

import androidx.compose.runtime.Composer
import V.d_2.V as updateChangedFlags
import androidx.compose.ui.Modifier
import app.playback2.ActionReference
import app.ui.icons.IconPainter

class IconButtonContent(
    private val actionState: ActionReference,
    private val icon: IconPainter,
    private val colors: Modifier.Companion,
    private val size: Float,
    private val tint: Long,
    private val enabled: Boolean,
    flags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int): Unit {
        // The flag word sent along comes from the constant 3073 only, so it is the same on every
        // call.
        val updatedFlags: Int = updateChangedFlags(3073)
        com.bumptech.glide.UiHelpers.playIconButton(
            actionState,
            icon,
            colors,
            size,
            tint,
            enabled,
            composer,
            updatedFlags
        )
    }
}
