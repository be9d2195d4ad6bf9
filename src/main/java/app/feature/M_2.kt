package app.feature

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/** R8-merged holder: only the members whose role the callers make plain. */
object M_2 {
    /** The loading placeholder: [modifier] with the animated night-mode-aware shimmer background. */
    @JvmStatic
    fun i(modifier: Modifier): Modifier = modifier.composed { NightModeShimmer(Modifier) }
}
