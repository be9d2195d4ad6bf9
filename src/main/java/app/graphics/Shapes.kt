package app.graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Shapes of lowered modifiers: [defaultShape] is the one background() takes when none is given. */
object Shapes {
    @JvmField
    val defaultShape: Shape = RectangleShape
}
