package app.ui.compose4

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * The swipe-to-dismiss gesture of a row (Modifier.pointerInput block): a horizontal drag moves the row by
 * [offset] and sets [progress] to the dragged share of the row's width (the row fades with it); released
 * past a third of the width it calls [onDismiss], else it springs back. [continuation] is unused.
 */
class TabRowAnimationEffect(
    @JvmField val offset: MutableFloatState,
    @JvmField val scope: CoroutineScope,
    @JvmField val progress: Animatable<*, *>,
    @JvmField val onDismiss: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (PointerInputScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    private val fraction get() = progress as Animatable<Float, AnimationVector1D>

    override suspend fun invoke(input: PointerInputScope) {
        input.detectHorizontalDragGestures(
            onDragEnd = {
                val width = input.size.width.toFloat()
                if (width > 0f && abs(offset.floatValue) > width / 3f) {
                    (onDismiss as? Function0<*>)?.invoke()
                } else {
                    offset.floatValue = 0f
                    scope.launch { fraction.animateTo(0f) }
                }
            },
            onDragCancel = {
                offset.floatValue = 0f
                scope.launch { fraction.animateTo(0f) }
            },
        ) { change, dragAmount ->
            change.consume()
            offset.floatValue += dragAmount
            val width = input.size.width.toFloat()
            if (width > 0f) {
                scope.launch { fraction.snapTo((abs(offset.floatValue) / width).coerceIn(0f, 1f)) }
            }
        }
    }
}
