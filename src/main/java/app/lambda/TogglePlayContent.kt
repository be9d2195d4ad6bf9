/*
 * Holds what a toggle-play control is built from (click callback, painter, label text, modifier,
 * tint, enabled and selected flags) and forwards it, with the current Composer, to f_2.i each time
 * it is invoked as a composable body.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.lambda

import androidx.compose.runtime.Composer
import V.d_2.V as updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.icons.IconPainter

class TogglePlayContent(
    private val onTogglePlay: Function0<Unit>,
    private val icon: IconPainter,
    private val label: String,
    private val modifier: Modifier,
    private val tint: Long,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val flags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int): Unit {
        // Bit 0 of the stored flags is always set before conversion; for example 8 becomes 9.
        val updatedFlags: Int = updateChangedFlags(flags or 1)
        // Arguments follow the field order, with the Composer and the derived flags after
        // selected.
        com.bumptech.glide.f_2.i(
            onTogglePlay,
            icon,
            label,
            modifier,
            tint,
            enabled,
            selected,
            composer,
            updatedFlags
        )
    }
}
