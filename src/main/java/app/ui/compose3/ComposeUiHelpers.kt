package app.ui.compose3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The app's shared Compose/lazy helpers reached as `ComposeUiHelpers.x(...)` (the original holder
 * class is gone from the tree). Each member passes on to the library call it stands for.
 */
object ComposeUiHelpers {

    /**
     * Collects [flow] while the lifecycle is at least STARTED (`collectAsStateWithLifecycle`), into a
     * state that starts at the flow's current value when it is a [StateFlow].
     */
    @JvmStatic
    @Composable
    fun <T> rememberLifecycleState(flow: Flow<T>): MutableState<T> {
        @Suppress("UNCHECKED_CAST")
        val state = remember(flow) { mutableStateOf((flow as? StateFlow<T>)?.value as T) }
        val owner = LocalLifecycleOwner.current
        LaunchedEffect(flow, owner) {
            owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect { state.value = it }
            }
        }
        return state
    }

    /** [rememberLifecycleState] from lowered code. */
    @JvmStatic
    fun <T> rememberLifecycleState(flow: Flow<T>, composer: Composer): MutableState<T> {
        val body: @Composable () -> MutableState<T> = { rememberLifecycleState(flow) }
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> MutableState<T>)(composer, 0)
    }

    /** `lazy(mode, initializer)`; [mode] is a [LazyThreadSafetyMode] or an enum of the same names. */
    @JvmStatic
    fun <T> createLazy(mode: Any?, initializer: () -> T): Lazy<T> = lazy(modeOf(mode), initializer)

    /** Same as [createLazy]. */
    @JvmStatic
    fun <T> createLazyByMode(mode: Any?, initializer: () -> T): Lazy<T> = lazy(modeOf(mode), initializer)

    /** `lazy(initializer)` (synchronized). */
    @JvmStatic
    fun <T> createSynchronizedLazy(initializer: () -> T): Lazy<T> = lazy(initializer)

    /** `Modifier.clip(shape)`. */
    @JvmStatic
    fun withShape(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** `Modifier.clip(shape)` (the shape resolves its corners for the layout direction). */
    @JvmStatic
    fun mirrorForLayoutDirection(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    private fun modeOf(mode: Any?): LazyThreadSafetyMode = when (mode) {
        is LazyThreadSafetyMode -> mode
        is Enum<*> -> LazyThreadSafetyMode.entries.firstOrNull { it.name == mode.name } ?: LazyThreadSafetyMode.SYNCHRONIZED
        else -> LazyThreadSafetyMode.SYNCHRONIZED
    }
}
