package app.ui.compose4

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A popup sheet's window content (showPopupDialog): a rounded surface at most [maxWidth] dp wide (the full width
 * when [fullScreen]) around [content]; [request] is the visible request the content is drawn for.
 */
class PopupContentLambda(
    private val fullScreen: Boolean,
    private val maxWidth: Float,
    private val content: d0.a_2,
    private val request: PopupRequest,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            val sized = if (fullScreen) Modifier.fillMaxWidth() else Modifier.widthIn(max = Dp(maxWidth))
            Surface(modifier = sized, shape = RoundedCornerShape(16.dp)) {
                CompositionLocalProvider(LocalPopupRequest provides request) {
                    content.invoke(androidx.compose.runtime.currentComposer, 0)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** The visible request a popup sheet's content is drawn for (its content lambdas are static: they read it here). */
val LocalPopupRequest = staticCompositionLocalOf<PopupRequest?> { null }
