package app.episode

import app.home.model2.Episode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The flows of MediaActionViewModel by [kind]: 16 sends each share link of [first] (the media) to
 * [second] (the view model) as a share event; 14 emits the list [first] as (item, playing) pairs on each
 * player state ([second] is the PlaybackStateLoader); 15 emits ([second], playing) for the media
 * [second] with [first] as the loader.
 */
class MediaTransformFlow(
    private val upstream: Flow<*>,
    private val first: Any?,
    private val second: Any?,
    @JvmField val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            when (kind) {
                16 -> {
                    (second as MediaActionViewModel<*>).sendEvent(ShareMediaEvent(value, first as Episode))
                    collector.emit(value)
                }
                14 -> {
                    val loader = second as PlaybackStateLoader
                    collector.emit((first as List<*>).map { item -> item to (item is Episode && loader.isPlaying(item)) })
                }
                else -> {
                    val loader = first as PlaybackStateLoader
                    val media = second as Episode
                    collector.emit(media to loader.isPlaying(media))
                }
            }
        }
    }
}
