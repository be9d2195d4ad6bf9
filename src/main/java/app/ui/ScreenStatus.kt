package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

/**
 * Status of a screen's main content: loading (app.state.StatusLoading), shown (StatusIdle) or failed with a
 * message (StatusError). The companion holds the lowered helpers the screens call with their composer.
 */
abstract class ScreenStatus {
    companion object {
        /** Lowered `flow.collectAsState()`: the current value of a view model's state flow, as Compose state. */
        @JvmStatic
        fun collectState(flow: StateFlow<*>, composer: Composer): State<Any?> {
            val body: @Composable () -> State<Any?> = { flow.collectAsState() }
            @Suppress("UNCHECKED_CAST")
            return (body as (Composer, Int) -> State<Any?>)(composer, 0)
        }

        /** The same as [collectState]. */
        @JvmStatic
        fun collect(flow: StateFlow<*>, composer: Composer): State<Any?> = collectState(flow, composer)
    }
}
