package graphics

import androidx.compose.ui.graphics.Color

/** Fixed colours of the lowered screens. */
object Colors {
    /** Color.Transparent. */
    val transparent: Color = Color.Transparent
}
