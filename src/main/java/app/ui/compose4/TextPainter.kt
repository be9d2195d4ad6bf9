/*
 * Measures the text once at construction, then on each draw fills a circle and places that layout
 * at the centre of the current draw area.
 */
package app.ui.compose4

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.sp

// Draws a filled circle with the measured text centred on it.
class TextPainter(
    private val circleColor: Color,
    private val painterSize: Size,
    textMeasurer: TextMeasurer,
    text: String,
    fontSize: Int
) : Painter() {
    private val layoutResult = textMeasurer.measure(
        AnnotatedString(text),
        TextStyle(
            color = Color.d,
            fontSize = fontSize.sp
        )
    )
    /**
     * The reported size is painterSize, however large the measured text is.
     */
    override val intrinsicSize: Size get() = painterSize
    override fun DrawScope.onDraw() {
        // The radius is half the larger side: a 40x30 area gives radius 20, so the circle passes
        // beyond the shorter edges.
        drawCircle(
            color = circleColor,
            radius = size.maxDimension / 2f,
        )
        // A 48x48 area with 20x14 text gives topLeft (14, 17).
        val topLeft =
            Offset(
                (size.width - layoutResult.size.width) / 2f,
                (size.height - layoutResult.size.height) / 2f,
            )
        drawText(textLayoutResult = layoutResult, topLeft = topLeft)
    }
}
