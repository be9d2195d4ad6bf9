/*
 * Passes values on to the upstream collector in one of two modes. With mode 0, each incoming media
 * item is replaced by the first value of the view model's playback flow for it. With any other
 * mode, the current item of an Active state is passed on only when it is partially available, its
 * ID matches the screen's episode ID, and playback has ended.
 */
package app.episode

import app.home.model2.PartialAvailability
import app.home.model2.Episode as PlayableMedia
import app.player3.Active
import app.player3.PlaybackStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

internal class FilteredCollector(
    private val upstream: FlowCollector<Any?>,
    private val repository: EpisodeDetailsViewModel,
    private val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val media = value as PlayableMedia
                // first() suspends until the playback flow emits, and throws
                // NoSuchElementException if that flow completes without a value.
                val result = repository.playbackFlow(media).first()
                upstream.emit(result)
            }
            else -> {
                val playbackState = value as Active
                if (playbackState.currentItem.availability is PartialAvailability) {
                    val episodeId = playbackState.currentItem.id
                    val currentId = (repository.currentState() as PlayableMediaDetailsUIState).episodeID
                    if (episodeId == currentId &&
                        playbackState.playbackState === PlaybackStatus.ENDED
                    ) {
                        upstream.emit(playbackState.currentItem)
                    }
                }
            }
        }
    }
}
