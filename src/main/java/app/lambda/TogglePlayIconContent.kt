/*
 * Captures a toggle-play icon's callback, painter, modifier, a Long duration, a Float progress and
 * the enabled and selected flags, and replays them with the current Composer into f_2.g whenever
 * it is invoked as a composable body.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.lambda

import androidx.compose.runtime.Composer
import V.d_2.V as updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.icons.IconPainter

class TogglePlayIconContent(
    private val onTogglePlay: Function0<Unit>,
    private val icon: IconPainter,
    private val modifier: Modifier,
    private val duration: Long,
    private val progress: Float,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val flags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int): Unit {
        // Forcing bit 0 turns stored flags of 2 into 3 before conversion.
        val updatedFlags: Int = updateChangedFlags(flags or 1)
        com.bumptech.glide.f_2.g(
            onTogglePlay,
            icon,
            modifier,
            duration,
            progress,
            enabled,
            selected,
            composer,
            updatedFlags
        )
    }
}
