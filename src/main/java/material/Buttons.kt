/*
 * Adapts a call that arrives with untyped lambdas and a caller-held Composer into a material3
 * OutlinedButton. The click and row-content arguments are cast to their function types, wrapped in
 * a composable body, and that body is run directly against the given composer.
 */
package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** material3 buttons called from lowered code. */
object Buttons {
    /**
     * OutlinedButton: [onClick] is a `() -> Unit`, [content] the lowered `RowScope.() -> Unit` body
     * (RowScope, Composer, changed). Bit 2 of [default] set = enabled takes its default (true).
     */
    @JvmStatic
    fun outlinedButton(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Shape, colors: ButtonColors,
        border: BorderStroke?, contentPadding: PaddingValues, content: Any?,
        composer: Composer, changed: Int, default: Int,
    ) {
        val click = onClick as () -> Unit
        // The row content is handed the button's RowScope, the composer current inside the button,
        // and 0 as its changed flags.
        val rowContent = content as (RowScope, Composer, Int) -> Unit
        // Example: default = 4 (bit 2 set) shows the button enabled even when enabled is false,
        // and default = 0 uses enabled as passed.
        val body: @Composable () -> Unit = {
            OutlinedButton(
                onClick = click,
                modifier = modifier ?: Modifier,
                enabled = if (default and (1 shl 2) != 0) true else enabled,
                shape = shape,
                colors = colors,
                border = border,
                contentPadding = contentPadding,
            ) { rowContent(this, currentComposer, 0) }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
