package app.ui.compose4

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.core.widget.LoweredUi

/**
 * b_2.d as the sign-in home screen's restart lambda ([AppComponentImpl]) calls it: an icon button
 * showing [icon] tinted [tint] (0 = the content colour); a tap runs [onClick] (the screen's
 * HomeActionSupplier). While not [enabled] the button ignores taps. [flag] (the restart lambda's
 * second Boolean) and [changed] (the lowered call's changed mask) are not read.
 */
@Suppress("UNUSED_PARAMETER")
fun androidx.appcompat.app.b_2.d(
    icon: ImageVector,
    onClick: () -> Any,
    modifier: Modifier?,
    tint: Long,
    enabled: Boolean,
    flag: Boolean,
    composer: Composer,
    changed: Int,
) = LoweredUi.run(composer) {
    IconButton(onClick = { onClick() }, modifier = modifier ?: Modifier, enabled = enabled) {
        Icon(icon, contentDescription = null, tint = if (tint == 0L) Color.Unspecified else Color(tint.toULong()))
    }
}
