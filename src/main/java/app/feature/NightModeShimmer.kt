/*
 * Builds a moving diagonal gradient as a placeholder background, choosing dark or light colors
 * from the system night mode. The composable remembers the measured size and drives the gradient
 * offset with an infinite transition tied to that size. It also attaches a size callback, so the
 * next measured size updates the state and changes the sweep range.
 */
package app.feature

import android.app.UiModeManager
import android.content.Context
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntSize
import app.actions.ValueCallback

/**
 * Animated gradient background whose colors follow the system night mode.
 */
object NightModeShimmer {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        val e = LocalContext.current
        // Holds the element size. Until the callback stores a size it is zero, so the offset
        // animates from 0 to 0 and the gradient does not move.
        val scrollPosition = remember { mutableStateOf(IntSize.Zero) }
        val transition = rememberInfiniteTransition()
        // Example: a width of 300px sweeps the start from -600 to 600 px over 2000ms, then
        // restarts from -600.
        val offset = transition.animateFloat(
            initialValue = -2f * scrollPosition.value.width,
            targetValue = 2f * scrollPosition.value.width,
            animationSpec = infiniteRepeatable(tween(durationMillis = 2000)),
        )
        val uiModeManager = e.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        val colors = if (uiModeManager.nightMode == UiModeManager.MODE_NIGHT_YES) {
            // Dark
            listOf(
                Color(4289440426L),
                Color(4286611327L),
                Color(4289440426L),
            )
        } else {
            // Light
            listOf(
                Color(4293651435L),
                Color(4294440951L),
                Color(4293651435L),
            )
        }

        // The gradient spans one element width on x and the full height on y, so the band travels
        // across the element as the offset moves.
        val brush = Brush.linearGradient(
            colors = colors,
            start = Offset(offset.value, 0f),
            end = Offset(
                offset.value + scrollPosition.value.width,
                scrollPosition.value.height.toFloat(),
            ),
        )
        val onSize = remember { ValueCallback(scrollPosition, 10) }
        return androidx.compose.ui.layout.a_2.d(modifier.background(brush), onSize)
    }
}
