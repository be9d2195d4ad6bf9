@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package L

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.text.selection.MagnifierSpringSpec
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

/**
 * The selection magnifier's position animation (R8's launch block in foundation's
 * rememberAnimatedMagnifierPosition): animates [animatable] to the packed offset [target] with the
 * magnifier's spring.
 */
@Suppress("UNUSED_PARAMETER")
fun C_2(animatable: Animatable<Offset, AnimationVector2D>, target: Long, completion: Any?): suspend CoroutineScope.() -> Unit = {
    animatable.animateTo(Offset(target), MagnifierSpringSpec)
}
