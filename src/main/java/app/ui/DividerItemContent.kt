/*
 * Lazy list item whose whole content is one ColumnSpacer.divider call with fixed arguments. Being
 * an object, every use shares a single instance that holds no state.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.graphics.Shapes
import theme.AppColors
import theme.defaultScheme
import theme.dividerColor
import app.ui3.ColorScheme2
import app.ui3.ColumnSpacer

object DividerItemContent : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(item: LazyItemScope, composer: Composer, i2: Int) {
        // Example: i2 = 16 masks to 16 and skips while composer.skipping; i2 = 17 masks to 17 and
        // draws again.
        if ((i2 and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.foundation.layout.d_2.c(Modifier, 1f)
            val q2 = androidx.compose.foundation.layout.a_2.m(modifier, 0f, 16f, 1)
            val defaultScheme = AppColors.defaultScheme
            // The color argument is read from ColorScheme2.local at this point in the tree, so it
            // follows whatever scheme the surrounding composition provides; Shapes.defaultShape
            // and q2 complete the modifier.
            ColumnSpacer.divider(
                0.5f,
                48,
                4,
                0L,
                composer,
                androidx.compose.foundation.a_2.b(
                    q2,
                    AppColors.dividerColor(composer.consume(ColorScheme2.local), composer),
                    Shapes.defaultShape
                )
            )
        }
    }
}
