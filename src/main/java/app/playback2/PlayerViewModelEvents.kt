package app.playback2

import app.episode.MediaAction
import app.episode.ShowPriraRa

/**
 * One-off events of the full player. ShowPriraRa (the music-free version of the playing media was
 * not processed) raises the screen's "not processed" notice.
 */
fun PlayerViewModel.emitEvent(event: MediaAction) {
    if (event is ShowPriraRa) {
        updateStateQuietly { state -> state.copy(showPriraRaNotProcessed = true) }
    }
}
