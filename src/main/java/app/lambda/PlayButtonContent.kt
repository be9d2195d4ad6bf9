/*
 * Composable lambda that passes the captured icon, toggle callback, modifier, enabled, selected,
 * size and tinted values to d_2.x, sending a fixed flag value through updateChangedFlags instead
 * of the invoke argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.lambda

import androidx.compose.runtime.Composer
import V.d_2.V as updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.icons.IconPainter
import com.bumptech.glide.d_2

class PlayButtonContent(val icon: IconPainter, val onTogglePlay: Function0<*>, val modifier: Modifier.Companion, val enabled: Boolean, val selected: Boolean, val size: Float, val tinted: Boolean, changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, n: Int) {
        d_2.x(icon, onTogglePlay, modifier, enabled, selected, size, tinted, composer, updateChangedFlags(196609))
    }
}
