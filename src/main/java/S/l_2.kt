/*
 * Shows a material3 DropdownMenu for callers that pass untyped or packed arguments. Zero, null or
 * a value of the wrong type selects the menu's default for that slot. The menu is built inside a
 * composable lambda, which then runs against the caller's composer.
 */
package S

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties

/**
 * material3 AndroidMenu_androidKt: a = DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState,
 * properties, shape, containerColor, tonalElevation, shadowElevation, content); border dropped. null / 0 = default.
 */
object l_2 {
    /**
     * offset packs two Float bit patterns, x in the high 32 bits and y in the low 32 bits, both
     * read as dp. For example, a high half holding the bits of 8f and a low half holding those of
     * -2f gives DpOffset(8.dp, -2.dp). An offset of 0L gives a zero offset. A tonalElevation or
     * shadowElevation of 0f selects the MenuDefaults value, not 0.dp.
     */
    @JvmStatic
    fun a(
        expanded: Boolean, onDismissRequest: Function0<*>, modifier: Modifier?, offset: Long, scrollState: Any?,
        properties: Any?, shape: Any?, containerColor: Long, tonalElevation: Float, shadowElevation: Float,
        content: Any, composer: Composer, changed: Int,
    ) {
        // The defaults, such as rememberScrollState(), must be resolved inside this lambda,
        // because they only work in composition.
        @Suppress("UNCHECKED_CAST")
        val body: @Composable () -> Unit = {
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { onDismissRequest.invoke() },
                modifier = modifier ?: Modifier,
                offset = if (offset == 0L) DpOffset(0.dp, 0.dp) else DpOffset(
                    Float.fromBits((offset shr 32).toInt()).dp, Float.fromBits(offset.toInt()).dp
                ),
                scrollState = scrollState as? ScrollState ?: rememberScrollState(),
                properties = properties as? PopupProperties ?: PopupProperties(focusable = true),
                shape = shape as? Shape ?: MenuDefaults.shape,
                containerColor = if (containerColor == 0L) MenuDefaults.containerColor else Color(containerColor.toULong()),
                tonalElevation = if (tonalElevation == 0f) MenuDefaults.TonalElevation else tonalElevation.dp,
                shadowElevation = if (shadowElevation == 0f) MenuDefaults.ShadowElevation else shadowElevation.dp,
                content = content as @Composable ColumnScope.() -> Unit,
            )
        }
        // Runs the body right away in the caller's composition, passing 0 as its changed flags.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
