@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.appcompat.widget

import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.sp
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.events.UiEvent
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

/**
 * Library members of this R8-merged holder: H = Modifier.border(width dp, color, shape), N = okhttp MediaType.get(string).
 * App members: K / J = hand a one-shot UiEvent to its handler once, when the event enters the composition (K passes
 * the event's message, J only calls back); P = the placeholder/error image of a named item: its first letter on the
 * theme's secondary container colour, [size] dp square. Lowered composables (composer, changed flags). Its other members are app code.
 */
object z_2 {
    @JvmStatic
    fun H(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)

    @JvmStatic
    fun H(modifier: Modifier, width: Int, color: Long, shape: Shape): Modifier = H(modifier, width.toFloat(), color, shape)

    @JvmStatic
    fun H(modifier: Modifier, width: Float, color: Color, shape: Shape): Modifier = modifier.border(width.dp, color, shape)

    @JvmStatic
    fun N(mediaType: String): MediaType = mediaType.toMediaType()

    @JvmStatic
    fun <T> K(event: UiEvent<T>, handler: (T) -> Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            LaunchedEffect(event) { event.consume(handler) }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    @JvmStatic
    fun J(event: UiEvent<*>, handler: () -> Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            LaunchedEffect(event) { event.consume { handler() } }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    @JvmStatic
    fun P(name: String?, size: Float, @Suppress("UNUSED_PARAMETER") flags: Int, composer: Composer, changed: Int): Painter {
        var painter: Painter? = null
        val body: @Composable () -> Unit = {
            val measurer = rememberTextMeasurer()
            val background = MaterialTheme.colorScheme.secondaryContainer
            val foreground = MaterialTheme.colorScheme.onSecondaryContainer
            val letter = name?.trim()?.firstOrNull()?.uppercase().orEmpty()
            painter = remember(letter, size, background, foreground, measurer) {
                LetterPainter(letter, size, background, foreground, measurer)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
        return painter!!
    }

    private class LetterPainter(
        private val letter: String,
        private val sizeDp: Float,
        private val background: Color,
        private val foreground: Color,
        private val measurer: TextMeasurer,
    ) : Painter() {
        override val intrinsicSize: Size get() = Size.Unspecified

        override fun DrawScope.onDraw() {
            drawRect(background)
            if (letter.isEmpty()) return
            val style = TextStyle(color = foreground, fontSize = (sizeDp * 0.4f).sp)
            val layout = measurer.measure(letter, style)
            drawText(
                layout,
                topLeft = Offset(
                    (size.width - layout.size.width) / 2f,
                    (size.height - layout.size.height) / 2f,
                ),
            )
        }
    }
}
