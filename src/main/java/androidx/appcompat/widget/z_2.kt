package androidx.appcompat.widget

import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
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
 * the event's message, J only calls back); lowered composables (composer, changed flags). Its other members are app code.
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
}
