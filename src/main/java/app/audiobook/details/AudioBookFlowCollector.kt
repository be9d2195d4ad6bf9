package app.audiobook.details

import app.home.model2.Episode
import app.home.model2.PartialAvailability
import app.player3.Active
import app.player3.PlaybackStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

/**
 * Forwards upstream values to [collector].
 *
 * • [mode] 0 — each upstream [Episode] is turned into a flow by the view model and
 *   the first value of that flow is emitted.
 * • any other mode — upstream [Active] values are emitted unchanged,
 *   but only when the current item belongs to this audiobook and playback has ENDED.
 */
class AudioBookFlowCollector(
    private val collector: FlowCollector<Any?>,
    private val viewModel: AudioBookDetailsViewModel,
    private val mode: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // The cast throws if mode 0 is given anything but an Episode.
                val newState = viewModel.fitFor(value as Episode)
                // first() suspends until the flow yields a value. It throws if the flow completes
                // empty, and later values are ignored.
                collector.emit(newState.first())
            }
            else -> {
                val playback = value as Active
                // Events for other items or other media types are dropped.
                val isPlayerStateEvent = playback.currentItem.mediaType() is PartialAvailability &&
                        playback.currentItem.id == viewModel.currentState().audioBookID
                // Every status except ENDED is filtered out.
                if (isPlayerStateEvent && playback.playbackState == PlaybackStatus.ENDED) {
                    collector.emit(value)
                }
            }
        }
    }
}
