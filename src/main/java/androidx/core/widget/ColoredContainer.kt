package androidx.core.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * j.C: a screen container: [content] drawn in a box over [backgroundColor]. Bit 0 of [defaults] = no modifier
 * given, bit 1 = no color given (the theme's background).
 */
object ColoredContainer {
    @Suppress("UNUSED_PARAMETER")
    fun show(modifier: Modifier?, backgroundColor: Long, content: d0.a_2, composer: Composer, changed: Int, defaults: Int) =
        LoweredUi.run(composer) {
            val color = if (defaults and 2 != 0) MaterialTheme.colorScheme.background else Color(backgroundColor.toULong())
            val base = if (defaults and 1 != 0) Modifier else modifier ?: Modifier
            Box(base.background(color)) { content.invoke(currentComposer, 0) }
        }
}
