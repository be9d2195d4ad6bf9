package app.feature

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

/** R8-merged holder: only the members whose role the callers make plain. */
object M_2 {
    /** The loading placeholder: [modifier] with the animated night-mode-aware shimmer background. */
    @JvmStatic
    fun i(modifier: Modifier): Modifier = modifier.composed { NightModeShimmer(Modifier) }

    /**
     * A directional icon's modifier: [modifier] mirrored horizontally under a right-to-left layout, unchanged
     * otherwise ([mask] is the lowered default-arguments mask, always 1 from the callers).
     */
    @JvmStatic
    fun f(modifier: Modifier, mask: Int): Modifier = modifier.composed {
        if (LocalLayoutDirection.current == LayoutDirection.Rtl) Modifier.scale(-1f, 1f) else Modifier
    }
}
