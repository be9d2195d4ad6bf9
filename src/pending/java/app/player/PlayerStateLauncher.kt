package app.player

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Runs a new PlayerStateCollector for each gesture in the given pointer scope and keeps repeating
 * until the coroutine is cancelled.
 */
internal class PlayerStateLauncher(private val input: PointerInputScope, private val config: LayoutNodeWrapper) {
    suspend operator fun invoke() {
        input.awaitEachGesture {
            with(PlayerStateCollector(config)) { collect() }
        }
    }
}
