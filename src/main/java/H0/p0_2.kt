/*
 * Exposes five platform composition locals as plain fields: graphics context, density, haptic
 * feedback, layout direction and the scroll-capture flag. The file-level suppression lets it reach
 * locals the compiler would otherwise report as invisible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package H0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalGraphicsContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalProvidableScrollCaptureInProgress

/** ui.platform CompositionLocalsKt (fields named in declaration order: e, f, j, l, t). */
object p0_2 {
    /**
     * Each field holds the library's local itself, so reading or providing through it is the same
     * as using the original.
     */
    @JvmField val e: ProvidableCompositionLocal<androidx.compose.ui.graphics.GraphicsContext> = LocalGraphicsContext
    @JvmField val f: ProvidableCompositionLocal<androidx.compose.ui.unit.Density> = LocalDensity
    @JvmField val j: ProvidableCompositionLocal<androidx.compose.ui.hapticfeedback.HapticFeedback> = LocalHapticFeedback
    @JvmField val l: ProvidableCompositionLocal<androidx.compose.ui.unit.LayoutDirection> = LocalLayoutDirection
    /**
     * This local carries a Boolean that is true while a scroll capture is in progress.
     */
    @JvmField val t: ProvidableCompositionLocal<Boolean> = LocalProvidableScrollCaptureInProgress
}
