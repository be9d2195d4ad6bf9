package app.feature

import androidx.compose.ui.graphics.Color
import theme.Palette

/** The option boxes' colours as Compose Colors (theme.Palette holds them as packed ARGB longs). */
object OptionBoxColors {
    /** The 1-stroke border drawn round an option box. */
    val border: Color = Color(Palette.border)
}
