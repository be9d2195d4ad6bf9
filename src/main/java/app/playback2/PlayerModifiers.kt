package app.playback2

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** The player background's gradient over [colors]: [kind] 0 top to bottom, any other kind left to right. */
fun GradientBrush(colors: List<Color>, kind: Int): Brush = when (kind) {
    0 -> Brush.verticalGradient(colors)
    else -> Brush.horizontalGradient(colors)
}

/** This modifier followed by [modifier] when [condition] holds, else this modifier unchanged. */
inline fun Modifier.conditional(condition: Boolean, modifier: Modifier.() -> Modifier): Modifier =
    if (condition) then(Modifier.modifier()) else this
