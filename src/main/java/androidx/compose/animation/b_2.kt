/*
 * Maps calls that carry a nullable spec and a bit mask of defaulted arguments onto Compose's enter
 * and exit transition builders. Mask bit 1, or a null spec, falls back to the builder's own
 * default spec. In the vertical slide pair, bit 2 or a null offset lambda selects an offset of
 * minus half the height. The last two members return AnimatedVisibility's stock fade-and-expand
 * enter and shrink-and-fade exit.
 */
package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntOffset

/** EnterExitTransitionKt as R8 left it (`mask` keeps the original default bits). */
object b_2 {
    /** fadeIn(animationSpec, initialAlpha). */
    @JvmStatic
    fun c(spec: FiniteAnimationSpec<Float>?, mask: Int): EnterTransition =
        if (mask and 1 != 0 || spec == null) fadeIn() else fadeIn(animationSpec = spec)

    /** fadeOut(animationSpec, targetAlpha). */
    @JvmStatic
    fun d(spec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition =
        if (mask and 1 != 0 || spec == null) fadeOut() else fadeOut(animationSpec = spec)

    /** scaleIn(animationSpec, initialScale, transformOrigin). */
    @JvmStatic
    fun e(spec: FiniteAnimationSpec<Float>?, mask: Int): EnterTransition =
        if (mask and 1 != 0 || spec == null) scaleIn() else scaleIn(animationSpec = spec)

    /** scaleOut(animationSpec, targetScale, transformOrigin). */
    @JvmStatic
    fun f(spec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition =
        if (mask and 1 != 0 || spec == null) scaleOut() else scaleOut(animationSpec = spec)

    /** slideInVertically(animationSpec, initialOffsetY). */
    @JvmStatic
    fun j(spec: FiniteAnimationSpec<IntOffset>?, offset: Function1<*, *>?, mask: Int): EnterTransition {
        // s stays null when bit 1 is set or no spec was passed, so the return can pick the
        // overload that keeps the library's default spec; for example, mask 3 defaults both the
        // spec and the offset.
        val s = if (mask and 1 != 0 || spec == null) null else spec
        // The default offset uses integer division: a height of 200 gives -100, so the content
        // starts 100 px above its resting place, and a height of 101 gives -50.
        @Suppress("UNCHECKED_CAST")
        val o: (Int) -> Int = if (mask and 2 != 0 || offset == null) { h -> -h / 2 } else offset as (Int) -> Int
        return if (s == null) slideInVertically(initialOffsetY = o) else slideInVertically(s, o)
    }

    /** slideOutVertically(animationSpec, targetOffsetY). */
    @JvmStatic
    fun m(spec: FiniteAnimationSpec<IntOffset>?, offset: Function1<*, *>?, mask: Int): ExitTransition {
        // The same defaulting as in j. With a default offset and a height of 200, the content
        // leaves 100 px upward.
        val s = if (mask and 1 != 0 || spec == null) null else spec
        @Suppress("UNCHECKED_CAST")
        val o: (Int) -> Int = if (mask and 2 != 0 || offset == null) { h -> -h / 2 } else offset as (Int) -> Int
        return if (s == null) slideOutVertically(targetOffsetY = o) else slideOutVertically(s, o)
    }

    /** AnimatedVisibility's default enter: fadeIn() + expandVertically(). */
    @JvmStatic
    fun i(): EnterTransition = fadeIn() + expandVertically()

    /** AnimatedVisibility's default exit: shrinkVertically() + fadeOut(). */
    @JvmStatic
    fun l(): ExitTransition = shrinkVertically() + fadeOut()
}
