/*
 * Calls Compose's experimental shared-transition API for callers that hold the scope and the
 * content state as Any, casting both back before each call. The composable body is run with the
 * caller's Composer and a changed value of 0.
 */
package t

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * SharedTransitionScope members under their R8 names (t.i0_2 is now a typealias): c = rememberSharedContentState(key),
 * d = Modifier.sharedBounds(state, visibilityScope, clipInOverlayDuringTransition), e = Modifier.sharedElement(...$default).
 */
@OptIn(ExperimentalSharedTransitionApi::class)
object SharedTransitionCalls {
    @JvmStatic
    fun c(scope: Any, key: Any, composer: Composer): Any {
        val body: @Composable () -> SharedTransitionScope.SharedContentState = { (scope as SharedTransitionScope).rememberSharedContentState(key) }
        // A @Composable lambda runs as a (Composer, Int) function, so calling it this way
        // remembers the state at the caller's current position in the composition.
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> Any)(composer, 0)
    }

    @JvmStatic
    fun d(
        scope: Any, modifier: Modifier, state: Any,
        visibilityScope: AnimatedVisibilityScope, clip: c0_2,
    ): Modifier = with(scope as SharedTransitionScope) {
        // c0_2 carries only a shape, which is wrapped here in the scope's own OverlayClip.
        modifier.sharedBounds(state as SharedTransitionScope.SharedContentState, visibilityScope, clipInOverlayDuringTransition = OverlayClip(clip.clipShape))
    }

    /** Bits 2.. of [mask] default boundsTransform, placeHolderSize, renderInOverlay, zIndex and clip; the caller defaults them all. */
    @JvmStatic
    fun e(
        scope: Any, modifier: Modifier, state: Any,
        visibilityScope: AnimatedVisibilityScope, clip: c0_2?, mask: Int,
    ): Modifier = with(scope as SharedTransitionScope) {
        // A null clip, or bit 64 set in mask, keeps sharedElement's default overlay clip.
        // Otherwise the clip's shape is used, so mask 64 with a clip still gets the default.
        if (clip == null || mask and 64 != 0) modifier.sharedElement(state as SharedTransitionScope.SharedContentState, visibilityScope)
        else modifier.sharedElement(state as SharedTransitionScope.SharedContentState, visibilityScope, clipInOverlayDuringTransition = OverlayClip(clip.clipShape))
    }
}
