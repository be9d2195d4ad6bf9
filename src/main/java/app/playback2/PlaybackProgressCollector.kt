/*
 * Adapts a stream of Long playback positions for a downstream collector, with kind choosing
 * between two forms. Kind 0 forwards raw positions. Every other kind forwards a position paired
 * with its fraction of the track.
 */
package app.playback2

import app.player2.PlayerStore
import kotlin.math.max
import kotlinx.coroutines.flow.FlowCollector

internal class PlaybackProgressCollector(
    val delegate: FlowCollector<Any>,
    val viewModel: PlayerViewModel,
    val kind: Int
) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        when (kind) {
            // The seeking flag is read from the view model's current state at each emission.
            0 -> {
                // values are dropped while the user is seeking with the slider
                if (!(viewModel.currentState as FullPlayerUIState).isSeekingBySliding) {
                    delegate.emit(value)
                }
            }
            else -> {
                // The duration is floored at 1 so that a zero or negative duration never divides
                // by zero. For example, 30000 of 60000 gives the pair (30000, 0.5).
                delegate.emit(
                    value to value.toFloat() / max(
                        (viewModel.playerController as PlayerStore).getDuration(),
                        1L
                    )
                )
            }
        }
    }
}
