package app.session

import androidx.media3.session.l0_2
import kotlinx.coroutines.flow.FlowCollector
import playback.PlayerController

/**
 * FlowAdapter kind 21: collects upstream session values for [controller] (with its dependency holder [holder]) and
 * hands each one on to [downstream].
 */
class SessionCollector(
    private val downstream: FlowCollector<Any?>,
    val controller: PlayerController,
    val holder: l0_2,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
