package app.graphics

import androidx.compose.ui.graphics.Color

/** Colors used before a real one is known (e.g. before an artwork's dominant color is derived). */
object ColorDefaults {
    @JvmStatic
    val placeholder: Color = Color.Gray
}
