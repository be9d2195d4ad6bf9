package app.player3

import app.episode.MediaPlayerAccess
import kotlinx.coroutines.flow.FlowCollector

/** flow body: pauses the playing media or resumes it, and emits whether it plays now. */
class TogglePlaybackBlock(private val player: MediaPlayerAccess) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val store = player.playerStore
        if (store.isPlayWhenReady()) store.pause2() else store.resume()
        collector.emit(store.isPlayWhenReady())
    }
}
