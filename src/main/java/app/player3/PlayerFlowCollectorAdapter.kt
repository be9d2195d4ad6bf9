/*
 * Passes values to a downstream collector based on the player store's state, chosen by mode: only
 * while play-when-ready, only while the buffered duration is above zero, or as the buffered
 * duration in place of each value.
 */
package app.player3

import app.player2.PlayerStore
import kotlinx.coroutines.flow.FlowCollector

class ConditionalFlowCollector(
    private val downstream: FlowCollector<Any?>,
    private val preferences: EventSink,
    private val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                if ((preferences.playerState.target as PlayerStore).isPlayWhenReady())
                    downstream.emit(value)
            }


            1 -> {
                if ((preferences.playerState.target as PlayerStore).getBufferedDuration() > 0)
                    downstream.emit(value)
            }


            else -> {
                // Any mode other than 0 or 1 drops the incoming value.
                downstream.emit((preferences.playerState.target as PlayerStore).getBufferedDuration())
            }
        }
    }
}
