package app.ui

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SideEffect
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowCompat

/**
 * The details screens' system bar helpers (the merged holder the screens' content lambdas call with their composer).
 */
abstract class RequestStatus {
    companion object {
        /**
         * Lowered composable: after each composition, colours the status bar of [activity] for a details screen whose
         * compose view is under [rootView]. Once the content is [loaded], the bar takes [statusBarColor] (the header's
         * colour, which the collapsed top bar keeps too, so [headerCollapsed] does not change it); before that it is
         * transparent. The bar icons are dark on a light colour and light on a dark one.
         */
        @JvmStatic
        fun systemBars(
            activity: Activity,
            rootView: View,
            loaded: Boolean,
            statusBarColor: Int?,
            headerCollapsed: Boolean?,
            composer: Composer,
            changed: Int,
        ) {
            val body: @Composable () -> Unit = {
                SideEffect {
                    val color = if (loaded && statusBarColor != null) statusBarColor else Color.TRANSPARENT
                    val window = activity.window
                    @Suppress("DEPRECATION")
                    window.statusBarColor = color
                    val controller = WindowCompat.getInsetsController(window, rootView)
                    if (color != Color.TRANSPARENT) {
                        controller.isAppearanceLightStatusBars = ColorUtils.calculateLuminance(color) > 0.5
                    }
                }
            }
            @Suppress("UNCHECKED_CAST")
            (body as (Composer, Int) -> Unit)(composer, 0)
        }
    }
}
