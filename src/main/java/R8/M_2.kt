/*
 * Draws a poster overlay as a plain function object over Composer: invoke skips when allowed,
 * otherwise it runs a full-size Box that shows either a dim layer with a centred check icon or a
 * progress bar at the bottom edge.
 */
package R8

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * R8-merged overlay of a poster (PosterImage): a completed item gets a check mark and a dimmed poster, any other
 * listened item a thin progress bar along the poster's bottom edge ([progress], 0..1).
 */
class M_2(
    @JvmField val progress: Float,
    @JvmField val isCompleted: Boolean,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Low bits equal to 2 mark the caller's inputs as unchanged; only when composer.skipping
        // also holds is the group skipped, so any other flags redraw the overlay.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val body: @Composable () -> Unit = {
            Box(Modifier.fillMaxSize()) {
                if (isCompleted) {
                    // Drawn before the icon so the white check sits above it; black at 0.4 alpha
                    // darkens the poster by 40%.
                    Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4f)))
                    Icon(
                        Icons.Filled.CheckCircle, contentDescription = null, tint = Color.White,
                        modifier = Modifier.align(Alignment.Center).size(24.dp),
                    )
                } else {
                    // Clamped so out-of-range values still draw: 1.3 gives a full bar, -0.2 an
                    // empty one.
                    LinearProgressIndicator(
                        progress = { progress.coerceIn(0f, 1f) },
                        modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth().height(3.dp).padding(horizontal = 0.dp),
                    )
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
