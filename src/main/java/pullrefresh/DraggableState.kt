package pullrefresh

import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope

/**
 * A pull-to-refresh state (material's PullRefreshState, whose release handler R8 moved into
 * app.main.ActionDispatcher): the distance pulled so far, the indicator's position, the distance
 * that triggers [onRefreshState]'s action, and whether a refresh is running.
 */
class DraggableState(
    @JvmField val animationScope: CoroutineScope,
    @JvmField val onRefreshState: State<() -> Unit>,
    threshold: Float,
) {
    @JvmField val thresholdState: MutableFloatState = mutableFloatStateOf(threshold)
    @JvmField val distancePulledState: MutableFloatState = mutableFloatStateOf(0f)
    @JvmField val positionState: MutableFloatState = mutableFloatStateOf(0f)
    @JvmField val refreshingState: MutableState<Boolean> = mutableStateOf(false)

    fun isRefreshing(): Boolean = refreshingState.value

    /** The pulled distance with the drag resistance applied: half of what the finger moved. */
    fun adjustedDistancePulled(): Float = distancePulledState.floatValue * 0.5f
}

/** Animates the indicator of [state] to [target] (0 hides it) when a drag stops. */
@Suppress("UNUSED_PARAMETER")
fun DragStopLambda(state: DraggableState, target: Float, completion: Any?): suspend CoroutineScope.() -> Unit = {
    animate(initialValue = state.positionState.floatValue, targetValue = target) { value, _ ->
        state.positionState.floatValue = value
    }
}
